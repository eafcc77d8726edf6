/*
 * Shares the app according to the tapped list position. Each position picks a template from a
 * fixed array, and placeholder tokens such as _share_url_ are replaced with string resources.
 * Position 0 becomes SMS body text in a messaging intent, and every other position becomes a web
 * URL opened with ACTION_VIEW.
 */
package cn.talrator.zcacctest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {

	final ActivitySettingShare owner;
	
	ShareItemClickListener(final ActivitySettingShare ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, 
												int position, long arg3) {
		
		Intent intent;
		Uri zcacc_uri;
		// Array order must match the share list rows: index 0 is SMS and indexes 1 to 9 are web
		// share pages, so a tap at position 10 or more throws ArrayIndexOutOfBoundsException.
		String share_website[] = {
				"_share_title__share_reason__share_url_", // sms
				// sina weibo
				"http://service.weibo.com/share/share.php?"  
				+"ralateUid=YOUR_WEIBO_UID&count=1&type=3" 
				+"&url=_share_url_"
				+"&title=_share_title__share_content_"
				+"&pic=_share_pic_1_",
				// tx weibo  
				"http://share.v.t.qq.com/index.php?c=share&a=index"
				+"&url=_share_url_"
				+"&appkey=YOUR_QQ_APPKEY"
				+"&assname=sample-user"
				+"&title=_share_title__share_content_"
				+"&pic=_share_pic_2_", 
				// qzone
				"http://sns.qzone.qq.com/cgi-bin/qzshare/cgi_qzshare_onekey?"
				+"url=_share_url_"
				+"&title=_share_title_"
				+"&summary=_share_content_"
				+"&desc=_share_reason_"
				+"&pics=_share_pic_2_", 
				// pengyou
				"http://sns.qzone.qq.com/cgi-bin/qzshare/cgi_qzshare_onekey?"
				+"to=pengyou"
				+"&url=_share_url_"
				+"&title=_share_title_"
				+"&summary=_share_content_"
				+"&desc=_share_reason_"
				+"&pics=_share_pic_2_", 
				// sohu weibo
				"http://t.sohu.com/third/post.jsp?"
				+"content=utf-8" 
				+"&url=_share_url_"
				+"&title=_share_title__share_content_"
				+"&pic=_share_pic_3_", 
				// wangyi weibo
	  		    "http://t.163.com/article/user/checkLogin.do?"
		  		+"link=_share_url_"
		  		+"&info=_share_content_"
		  		+"&images=_share_pic_3_", 
		  		// tieba
		        "http://tieba.baidu.com/i/app/open_share_api?"
		        +"link=_share_url_", 
		        // renren
		        "http://share.renren.com/share/buttonshare.do?"
		        +"link=_share_url_"
		        +"&title=_share_title_", 
		  		// kaixin
		        "http://www.kaixin001.com/repaste/share.php?"
		        +"rurl=_share_url_"
		        +"&rtitle=_share_title_"
		        +"&rcontent=_share_content_"
		};
		// sms
		if (position == 0) {
			// SMS text is plain, so resource strings go in unencoded; for example title "A",
			// reason "B" and url "C" turn the template into the body "ABC".
			String theme = share_website[position];
			theme = theme.replace("_share_title_", 
					owner.getString(R.string.str_share_title)); 
			theme = theme.replace("_share_reason_", 
					owner.getString(R.string.str_share_reason));
			theme = theme.replace("_share_url_", 
					owner.getString(R.string.str_share_url));
			
			zcacc_uri = Uri.parse("");
			intent = new Intent(Intent.ACTION_VIEW, zcacc_uri);
			intent.putExtra("sms_body", theme); 
			// setType clears the data URI set in the constructor, so the intent carries only this
			// MIME type and the body extra.
			intent.setType("vnd.android-dir/mms-sms"); 
		} else {
			// Values are URI-encoded because they are spliced into query strings; replace does
			// nothing when a template lacks a token, so each page takes only the values it names.
			String s_url = Uri.encode(owner.getString(R.string.str_share_url));
			String s_title = Uri.encode(owner.getString(R.string.str_share_title));
			String s_content = Uri.encode(owner.getString(R.string.str_share_content));
			String s_reason = Uri.encode(owner.getString(R.string.str_share_reason));
			String s_pic1 = Uri.encode(owner.getString(R.string.str_share_pic_1));
			String s_pic2 = Uri.encode(owner.getString(R.string.str_share_pic_2));
			String s_pic3 = Uri.encode(owner.getString(R.string.str_share_pic_3));
			
			String theme = share_website[position];
			theme = theme.replace("_share_url_", s_url); 
			theme = theme.replace("_share_title_", s_title);
			theme = theme.replace("_share_content_", s_content); 
			theme = theme.replace("_share_reason_", s_reason); 
			theme = theme.replace("_share_pic_1_", s_pic1); 
			theme = theme.replace("_share_pic_2_", s_pic2); 
			theme = theme.replace("_share_pic_3_", s_pic3);
			
			zcacc_uri = Uri.parse(theme);  
			intent = new Intent(Intent.ACTION_VIEW, zcacc_uri);
		}
		// If no installed app handles the intent, startActivity throws ActivityNotFoundException.
		owner.startActivity(intent);
	} 
}
