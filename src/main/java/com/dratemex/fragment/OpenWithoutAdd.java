package com.dratemex.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dratemex.Constant;
import com.dratemex.R;
import com.dratemex.SplashActivity;

///For Opening Number Without Adding to Contact
public class OpenWithoutAdd extends Fragment implements View.OnClickListener {
    Button btnOpenChat;
    EditText edOpenGet;
    TextView txtSendInstruction;
    WebView webView;
    private InterstitialAd interstitial;

    public OpenWithoutAdd() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Ad setup is wrapped so that any failure here still lets the layout inflate. The
        // interstitial is shown as soon as it finishes loading.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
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


        return inflater.inflate(R.layout.opensendc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnOpenChat = view.findViewById(R.id.button);
        btnOpenChat.setOnClickListener(this);
        edOpenGet = view.findViewById(R.id.editText);
        // webView is only given a client and a URL when the button is clicked, so it stays blank
        // until then.
        webView = view.findViewById(R.id.myWebView);
        txtSendInstruction = view.findViewById(R.id.txtInstruction);
        txtSendInstruction.setTypeface(SplashActivity.fontMulti);
    }

    @Override
    public void onClick(View view) {
        if (view == btnOpenChat) {

            // The client is set before loadUrl so that redirects from this first load are already
            // caught.
            webView.setWebViewClient(new MyWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            // The field text is appended as typed, with no encoding. An empty field still loads
            // the page, with an empty phone value.
            webView.loadUrl("https://api.whatsapp.com/send?phone=" + edOpenGet.getText().toString());
        }
    }

    //create a webViewClient
    private class MyWebViewClient extends WebViewClient {
        /**
         * Every navigation the page starts is handed to the system as ACTION_VIEW, so a matching
         * app can open it; when none can, a short toast is shown instead of a crash. Returning true
         * keeps the WebView from loading it itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Error Occurred", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }


}
