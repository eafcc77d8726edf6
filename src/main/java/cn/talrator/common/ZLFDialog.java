package cn.talrator.common;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog builder of the note and licence dialogs.
 */
public class ZLFDialog extends AlertDialog.Builder {

	public ZLFDialog(Context context) {
		super(context);
	}
}
