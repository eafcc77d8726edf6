package cn.talrator.zcacctest;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Structure screen: its button reads the current course's chapters with their question counts off
 * the UI thread (SettingStructTask) and shows them.
 */
public class ActivitySettingStruct extends ActivityBase {
	private TextView titleView;
	private Button backButton;
	protected TextView structText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting_struct);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);

		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText(R.string.title_struct);

		backButton = (Button) findViewById(R.id.titleBackBtn);
		backButton.setOnClickListener(clickListener);
		structText = (TextView) findViewById(R.id.structText);
		findViewById(R.id.structButton).setOnClickListener(new StructLaunchClickListener(this));
	}

	/**************************Handle Button Click event*********************/
	View.OnClickListener clickListener = new StructSettingClickListener(this);

}
