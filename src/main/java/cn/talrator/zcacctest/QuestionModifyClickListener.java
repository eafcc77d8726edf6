package cn.talrator.zcacctest;

import android.view.View;

/**
 * Buttons of the question editor: back to the database admin screen, read and save.
 */
final class QuestionModifyClickListener implements View.OnClickListener {

	final ActivityQuestionModify owner;

	QuestionModifyClickListener(final ActivityQuestionModify ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.loadBtn:
			owner.loadRecord();
			break;
		case R.id.saveBtn:
			owner.saveRecord();
			break;
		// Any view other than load and save goes back to the admin screen; a new button needs its
		// own case.
		default:
			owner.gotoActivity(owner, ActivitySettingDbAdmin.class);
			break;
		}
	}
}
