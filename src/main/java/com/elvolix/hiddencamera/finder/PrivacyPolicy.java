/*
 * Shows the privacy policy as HTML in a dialog over this screen, read at creation from the
 * policyhtml.txt asset. The dialog's button and its cancel go to the FinishPrivacy listeners, and
 * back on this activity opens MainActivity. If reading the asset fails, the error is only logged
 * and no dialog appears.
 */
package com.elvolix.hiddencamera.finder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.FinishPrivacyOnCancel;
import app.ui.listeners.FinishPrivacyOnClick;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class PrivacyPolicy extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        try {
            showPolicyDialog();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showPolicyDialog() throws IOException {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_text_layout);
        dialog.setTitle(getString(R.string.app_name));
        Button btn_remind = dialog.findViewById(R.id.btn_remind);
        TextView textView = dialog.findViewById(R.id.policytxt);

        BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("policyhtml.txt"), Charset.forName("UTF-16")));

        // read the whole file, line by line
        StringBuilder sb = new StringBuilder();
        // readLine drops line terminators, so lines are joined with nothing between them and any
        // layout must come from HTML tags; an empty asset yields empty text.
        String mLine = reader.readLine();
        while (mLine != null) {
            sb.append(mLine);
            mLine = reader.readLine();
        }
        reader.close();
        String policytxt = sb.toString();

        textView.setText(Html.fromHtml(policytxt));

        btn_remind.setOnClickListener(new FinishPrivacyOnClick(this));

        // Cancel covers back and outside taps on the dialog, which the button listener does not
        // catch.
        dialog.setOnCancelListener(new FinishPrivacyOnCancel(this));
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity after the default back.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }
}
