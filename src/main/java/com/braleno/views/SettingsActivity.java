/*
 * Settings screen that shows the core and feed version strings supplied by the application's
 * AboutViewModel. It also opens the support contact page in a browser when asked.
 */
package com.braleno.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braleno.main.App;
import com.braleno.main.R;
import com.braleno.viewmodel.AboutViewModel;

public class SettingsActivity extends Activity {
    private AboutViewModel viewModel = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingslayout);
        // The application context must be the App subclass, or this cast throws
        // ClassCastException.
        viewModel = ((App)getApplicationContext()).aboutViewModel();

        TextView coretextvw = (TextView) findViewById(R.id.coreverion);
        TextView feedtextvw = (TextView) findViewById(R.id.feedversion);
        coretextvw.setText(viewModel.getCoreVersion());
        feedtextvw.setText(viewModel.getFeedVersion());
    }
    public void onContactSupportClicked(View v) {
        String url = "http://www.support-site.example/contact.aspx";
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when no installed app handles the link, and startActivity
        // would then throw ActivityNotFoundException; in that case the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
