package cn.talrator.zcacctest;

import android.view.View;

/**
 * Buttons of the exam screen: back to the main screen, previous, my note, next and hand-in.
 */
final class TestClickListener implements View.OnClickListener {

	final ActivityTrainTest owner;

	TestClickListener(final ActivityTrainTest ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.prev:
			// -1 and 1 step backwards and forwards through the paper.
			owner.move(-1);
			break;
		case R.id.next:
			owner.move(1);
			break;
		case R.id.noteBtn:
			owner.showNote();
			break;
		case R.id.handIn:
			owner.handIn();
			break;
		// Any id without its own case goes to the main screen, the title's back button included.
		default:
			owner.gotoMain();
			break;
		}
	}
}
