package cn.talrator.zcacctest;

import android.view.View;

/**
 * Buttons of the practice screens: back to the main screen, submit, favourite, my note and next.
 */
final class TrainClickListener implements View.OnClickListener {

	final ActivityTrain owner;

	TrainClickListener(final ActivityTrain ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.submit:
			owner.submit();
			break;
		case R.id.favorite:
			owner.toggleFavorite();
			break;
		case R.id.noteBtn:
			owner.showNote();
			break;
		case R.id.next:
			owner.showNext();
			break;
		// Any id without its own case goes to the main screen, the title's back button included.
		default:
			owner.gotoMain();
			break;
		}
	}
}
