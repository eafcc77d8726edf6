/*
 * Maps a tap on the database admin list to its action by row position. Row 0 opens the question
 * editor, and rows 1 to 10 each show a clear-data dialog through a static helper on
 * ActivitySettingDbAdmin. Rows 11 to 15 show a confirm dialog whose action code later drives
 * DbMaintenanceTask.
 */
package cn.talrator.zcacctest;

import android.view.View;
import android.widget.AdapterView;

final class DbAdminItemClickListener implements AdapterView.OnItemClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminItemClickListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, 
									int position, long arg3) {
		// Positions must follow the order of the list rows, so reordering the rows without
		// changing this switch sends each tap to the wrong action.
		switch (position) {
			case 0:
				// Row 0 navigates straight away, while every other handled row asks for
				// confirmation first.
				owner.gotoActivity(owner, ActivityQuestionModify.class); 
				break;
			case 1:
				ActivitySettingDbAdmin.showClearTestInfoDialog(owner);
				break;
			case 2:
				ActivitySettingDbAdmin.showClearPaperAnswersDialog(owner);
				break;
			case 3:
				ActivitySettingDbAdmin.showClearFirstAnswersDialog(owner);
				break;
			case 4:
				ActivitySettingDbAdmin.showClearStatisticsDialog(owner);
				break;
			case 5:
				ActivitySettingDbAdmin.showClearForgetCurveDialog(owner);
				break;
			case 6:
				ActivitySettingDbAdmin.showClearWrongBookDialog(owner);
				break;
			case 7:
				ActivitySettingDbAdmin.showClearFavoritesDialog(owner);
				break;
			case 8:
				ActivitySettingDbAdmin.showClearChapterProgressDialog(owner);
				break;
			case 9: 
				ActivitySettingDbAdmin.showClearChapterFinishedDialog(owner);
				break;
			case 10: 
				ActivitySettingDbAdmin.showClearDocProgressDialog(owner);
				break; 
			// Rows 11 to 15 pass showConfirmDialog an action code from 0 to 4, which DbMaintenanceTask
			// switches on, plus two message string ids.
			case 11:  
				// reset db 
				ActivitySettingDbAdmin.showConfirmDialog(owner, 0, R.string.str_db_resetdb_1, R.string.str_db_resetdb_2);    	
				break;
			case 12:  
				// backup db 
				ActivitySettingDbAdmin.showConfirmDialog(owner, 1, R.string.str_db_backupdb_1, R.string.str_db_backupdb_2);    	
				break;
			case 13:  
				// restore db 
				ActivitySettingDbAdmin.showConfirmDialog(owner, 2, R.string.str_db_restoredb_1, R.string.str_db_restoredb_2);     	
			break;
			case 14:
				// batch encode question notes 
				ActivitySettingDbAdmin.showConfirmDialog(owner, 3, R.string.str_db_encode_1, R.string.str_db_encode_2);     	
			break;
			case 15:
				// batch decode question notes 
				ActivitySettingDbAdmin.showConfirmDialog(owner, 4, R.string.str_db_decode_1, R.string.str_db_decode_2);     	
			break;
			// Any other position, such as a row past 15, is ignored.
			default:
				break;
		}
	}
}
