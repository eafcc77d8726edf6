/*
 * Shows the static setting_help layout under the shared custom title bar; the only interactive
 * part is the back button, which is handled by HelpSettingClickListener.
 */
package cn.talrator.zcacctest;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ActivitySettingHelp extends ActivityBase {
	private TextView titleView;
	private Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before setContentView, or Android rejects the custom-title request.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting_help);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);
		
		titleView = (TextView) findViewById(R.id.titleText);	
		titleView.setText(R.string.title_help);
		
		backButton = (Button) findViewById(R.id.titleBackBtn);
		// clickListener is set by a field initializer that runs at construction, so it is not null
		// here.
		backButton.setOnClickListener(clickListener);
	}
	
	/**************************Handle Button Click event*********************/
	View.OnClickListener clickListener = new HelpSettingClickListener(this);
	
}
