/*
 * A bare screen that only inflates activity_install; the static start() builds the explicit intent
 * from any context, so callers never assemble it themselves.
 */
package cyvera.bedwarsmapformcpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Install screen, opened by the main screen's install button. */
public class Activitytheinstall extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, Activitytheinstall.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
    }
}
