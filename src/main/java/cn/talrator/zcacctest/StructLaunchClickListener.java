/*
 * Click handler that builds a fresh SettingStructTask for its ActivitySettingStruct owner on each
 * click, since an AsyncTask runs only once, and executes it with one empty string.
 */
package cn.talrator.zcacctest;

import android.view.View;

final class StructLaunchClickListener implements View.OnClickListener {

	final ActivitySettingStruct owner;
	
	StructLaunchClickListener(final ActivitySettingStruct ref) { 
		owner = ref; 
	}

	@Override
	public final void onClick(View view) { 
		SettingStructTask structTask = new SettingStructTask(owner);
		String[] params = {""}; 
		structTask.execute(params);
	} 
}
