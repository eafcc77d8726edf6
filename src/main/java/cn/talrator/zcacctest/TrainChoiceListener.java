package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Hands the choice of a practice screen's dialog (chapter, count, type, search) to the screen.
 */
final class TrainChoiceListener implements DialogInterface.OnClickListener {

	final ActivityTrain owner;

	TrainChoiceListener(final ActivityTrain ref) { owner = ref; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is the row or button index. The screen tells its dialogs apart using dialog.
		owner.onChoice(dialog, which);
	}
}
