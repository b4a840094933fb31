/*
 * Stores and reads user values such as account, id, phone, password, token and registration id,
 * each under a fixed key, through the shared SharedPrefsUtils instance. The constructor is the
 * only place here that calls SharedPrefsUtils.init, with the given store name. Every other method
 * goes through SharedPrefsUtils.getInstance().
 */
package f.l.a.a.util;

import android.content.Context;

/**
 * 用户信息缓存类
 */

public class UserPrefs {
	public static final String TOKEN_KEY = "user_token";
	public static final String PHONE_KEY = "user_phone";
	public static final String PWD_KEY = "user_pwd";
	public static final String ID_KEY = "user_id";
  	public static final String REGISTRATION_ID_KEY = "user_registration_id";
  	public static String registrationIdKey = "registrationid";
	public static final String ACCOUNT_KEY = "user_account";

	public  String getAccount(){
		// String getters default to an empty string, so an unset value and a stored empty string
		// look the same; the cast throws ClassCastException if a non-String was stored under the
		// key.
		return  (String) SharedPrefsUtils.getInstance().get(ACCOUNT_KEY, "");
	}

	public  void setAccount(String account){
		SharedPrefsUtils.getInstance().put(ACCOUNT_KEY, account);
	}

	public  String getUserId(){
		return  (String) SharedPrefsUtils.getInstance().get(ID_KEY, "");
	}

	public  String getUserPhone(){
		return  (String) SharedPrefsUtils.getInstance().get(PHONE_KEY, "");
	}
	public  String getUserPwd(){
		return  (String) SharedPrefsUtils.getInstance().get(PWD_KEY, "");
	}
	public  void setUserId(String id){
		SharedPrefsUtils.getInstance().put(ID_KEY, id);
	}
	
	public  void setUserPhone(String phone){
		SharedPrefsUtils.getInstance().put(PHONE_KEY, phone);
	}
	
	public  void setUserPwd(String pwd){
		SharedPrefsUtils.getInstance().put(PWD_KEY, pwd);
	}
	
	public  void setUserToken(String token){
		SharedPrefsUtils.getInstance().put(TOKEN_KEY, token);
	}

	/**
	 * putString and putObject take any key, so they can also overwrite the fixed keys above.
	 */
	public  void putString(String key,String value){
		SharedPrefsUtils.getInstance().put(key, value);
	}

	public  void putObject(String key,Object value){
		SharedPrefsUtils.getInstance().put(key, value);
	}

	public  void setRegistrationId(String registrationId){
		SharedPrefsUtils.getInstance().put(REGISTRATION_ID_KEY, registrationId);
	}

	public  String getUserToken(){
		return  (String) SharedPrefsUtils.getInstance().get(TOKEN_KEY, "");
	}
	
	public  String getRegistrationId(){
		return  (String) SharedPrefsUtils.getInstance().get(REGISTRATION_ID_KEY, "");
	}
	
	public  void clear(){
		SharedPrefsUtils.getInstance().clear();
	}

	public UserPrefs(Context context, String spName){
		SharedPrefsUtils.init(context, spName);
	}

	public String getString(String key){
		return  (String) SharedPrefsUtils.getInstance().get(key, "");
	}

	public void remove(String key){
		SharedPrefsUtils.getInstance().remove(key);
	}

	/**
	 * Unlike getString, returns the stored value uncast, with the caller's own default.
	 */
	public Object getObject(String key,Object defaultValue){
		return  SharedPrefsUtils.getInstance().get(key, defaultValue);
	}

}
