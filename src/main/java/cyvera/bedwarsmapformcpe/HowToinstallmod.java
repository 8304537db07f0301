/*
 * Inflates activity_how_to_install and nothing else; start() builds the explicit intent, and one
 * test checks the how-to button starting this screen together with the cross banner.
 */
package cyvera.bedwarsmapformcpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** How-to-install screen, opened by the main screen's how-to button. */
public class HowToinstallmod extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HowToinstallmod.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_install);
    }
}
