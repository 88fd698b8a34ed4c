/*
 * A screen that reads a phone number and, on the on button, starts a call to the forwarding code
 * built from that number; the off button calls the fixed cancel code instead. Both buttons go
 * through dial, which hands the code to the system as a tel: URI with ACTION_CALL, so the phone
 * dials it at once.
 */
package com.eldezo.callforwarding.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.eldezo.callforwarding.R;

/**
 * Turns unconditional call forwarding on (MMI code *21*number#) or off (#21#) by dialling the code.
 */
public class CallForwarding extends AppCompatActivity {

    EditText edt_number;
    Button btn_forward_on;
    Button btn_forward_off;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_forwarding_layout);

        edt_number = findViewById(R.id.edt_number);
        btn_forward_on = findViewById(R.id.btn_forward_on);
        btn_forward_off = findViewById(R.id.btn_forward_off);

        btn_forward_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the empty check, so input of only spaces counts as
                // empty; then the toast is the only feedback and no call is started.
                String number = edt_number.getText().toString().trim();
                if (number.isEmpty()) {
                    Toast.makeText(CallForwarding.this, "Please enter a phone number", Toast.LENGTH_SHORT).show();
                    return;
                }
                dial("*21*" + number + "#");
            }
        });
        btn_forward_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial("#21#");
            }
        });
    }

    private void dial(String code) {
        // Uri.encode escapes # (and spaces), which would otherwise begin a URI fragment and be cut
        // off the dialled string. For example, "#21#" becomes "%2321%23", and
        // getSchemeSpecificPart decodes it back. ACTION_CALL needs the CALL_PHONE permission to
        // start.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(code))));
    }
}
