/*
 * Fragment that requests an interstitial ad as it is created and shows it as soon as it loads,
 * then inflates a screen with an instruction label and one button. Clicking the button sends a
 * fixed short plain-text message through a chooser limited to a single app package; any exception
 * from that launch ends in a toast.
 */
package com.dratemex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dratemex.Constant;
import com.dratemex.R;
import com.dratemex.SplashActivity;

///For Sending Empty Message Fragment
public class SendEmptyFrag extends Fragment implements View.OnClickListener {
    Button btnSendEmpty;
    TextView txtSendInstruction;
    private InterstitialAd interstitial;

    public SendEmptyFrag() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        // Any exception while building or loading the ad is swallowed, so ad trouble never stops
        // the layout below from being inflated and returned.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                // The ad shows itself the moment it finishes loading, without waiting for any user
                // action.
                public void onAdLoaded() {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }

                public void onAdFailedToLoad(int errorCode) {
                }
            });

        } catch (Exception e) {
        }

        return inflater.inflate(R.layout.sendempty, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtSendInstruction = view.findViewById(R.id.txtInstruction);
        // The typeface is read from a static field on SplashActivity.
        txtSendInstruction.setTypeface(SplashActivity.fontMulti);
        btnSendEmpty = view.findViewById(R.id.btnSendEmpty);
        btnSendEmpty.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == btnSendEmpty) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                // With setPackage, the chooser can only offer targets inside that one package.
                sendIntent.setPackage("com.whatsapp");
                // The text is three escaped characters with no ordinary letters, which is what
                // makes the sent message look empty.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\u200f" + "\u200f" + "\u200e");
                getActivity().startActivity(Intent.createChooser(sendIntent, "Send Empty Message"));

            } catch (Exception excp) {
                Toast.makeText(getActivity(), "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
