/*
 * Screen opened from the main menu's mods button. It shows a layout whose back button finishes the
 * activity, plus a banner loaded with the consent-aware request from MainEkran.createRequest.
 */
package cyvera.bedwarsmapformcpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class ThisisActivity extends AppCompatActivity {


    /**
     * Static helper so callers can open this screen without building the intent themselves.
     */
    public static void start (Context context){
        context.startActivity(new Intent(context, ThisisActivity.class));

    }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about_mods);

            Button buttonback = findViewById(R.id.button_back);
            buttonback.setOnClickListener(new View.OnClickListener() { // слушатель
                @Override
                public void onClick(View v) {
                    // finish() closes this screen and returns to the one below it on the back
                    // stack.
                    finish();
                }
            });

            AdView adView = findViewById(R.id.adView);

            // Unlike in MainEkran, the banner is not null-checked here, so activity_about_mods
            // must contain R.id.adView.
            adView.loadAd(MainEkran.createRequest(this));

    }
    }
