/*
 * Inflates activity_cross_banner and nothing else; start() wraps the explicit intent, and the
 * tests expect no interstitial when it opens, unlike the install and mods buttons.
 */
package cyvera.bedwarsmapformcpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Cross-promotion banner, opened by the how-to button over the how-to screen. */
public class CrossBanner extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CrossBanner.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_banner);
    }
}
