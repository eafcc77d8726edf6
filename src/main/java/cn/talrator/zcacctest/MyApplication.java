/*
 * Application object that holds the shared settings record that screens read and replace, and
 * applies the theme it names.
 */
package cn.talrator.zcacctest;

import android.app.Application;

import cn.talrator.common.ZLFDbInfoSetting;

public class MyApplication extends Application {

		private ZLFDbInfoSetting dbInfo = null; 
		
		public void applyTheme() { 
			// setDbInfo must have been called first; theme values outside 0 to 3 leave the theme
			// unchanged.
			switch (this.dbInfo.Theme) {
			case 0:
				this.setTheme(R.style.Theme_Holo);
				break;
			case 1:
				this.setTheme(R.style.Theme_Blue); 
				break;
			case 2:
				this.setTheme(R.style.Theme_Green);
				break;
			case 3:
				this.setTheme(R.style.Theme_Pink);
				break;
			default:
				break;
			} 
		} 
		
	    public ZLFDbInfoSetting getDbInfo() { 
	    	return this.dbInfo; 
	    } 

	    public void setDbInfo(ZLFDbInfoSetting value) { 
	    	this.dbInfo = value;
	    }
}
