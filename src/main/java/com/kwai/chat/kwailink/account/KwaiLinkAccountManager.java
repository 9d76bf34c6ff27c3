/*
 * Keeps the one signed-in account in memory and mirrors it to a private preferences file so that
 * it survives restarts. The single instance loads the stored account on first use. Login builds a
 * new account from the given uid and tokens, carries over the previous session key, persists the
 * account and notifies the static listener. Logoff clears both memory and storage, and the getters
 * read the in-memory account, returning null, 0 or false when no one is signed in.
 */
package com.kwai.chat.kwailink.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.chat.components.utils.ConvertUtils;
import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;
import com.kwai.chat.kwailink.utils.UidCryptor;

import java.util.Arrays;

public class KwaiLinkAccountManager {
		
	public interface KwaiLinkAccountListener {
		void accountLoadSuccess(KwaiLinkAccount account);

		void accountLoginSuccess(KwaiLinkAccount account);
	}
	
    private static final String PREF_CURRENT_ACCOUNT = "pref_current_account";
    private static final String PREF_FILE_NAME = "kwailink_account";
	private static final String TAG = "KwaiLinkAccountManager";
	
	/**
	 * The listener is static so it can be registered before getInstance; the load callback reaches
	 * it only if it is set before the first getInstance, because loading runs once in the
	 * constructor.
	 */
	private static KwaiLinkAccountListener sListener;
	private static volatile KwaiLinkAccountManager sInstance;
    private KwaiLinkAccount mCurrentAccount;
	
	private KwaiLinkAccountManager() {
		loadCurrentAccount();
	}
	
	public static synchronized KwaiLinkAccountManager getInstance() {
		if (sInstance == null) {
			synchronized (KwaiLinkAccountManager.class) {
				if (sInstance == null) {
					sInstance = new KwaiLinkAccountManager();
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * Requires KwaiLinkGlobal's context to be set already; an absent or empty stored string leaves
	 * the account null and does not call the listener.
	 */
	private void loadCurrentAccount() {

        SharedPreferences pref = KwaiLinkGlobal.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String accountStr = pref.getString(PREF_CURRENT_ACCOUNT, "");

        if (!TextUtils.isEmpty(accountStr)) {
            mCurrentAccount = new KwaiLinkAccount(accountStr);
            if (sListener != null) {
            	sListener.accountLoadSuccess(mCurrentAccount);
			}
        }
    }
	
    private void setCurrentAccount(KwaiLinkAccount currentAccount) {
    	try {
    		
			// The in-memory account is set before persisting, so it stays current even if the
			// preference write throws and is only logged.
			mCurrentAccount = currentAccount;
			SharedPreferences pref = KwaiLinkGlobal.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor prefEditor = pref.edit();
			
			if(mCurrentAccount != null) {
	            // commit writes synchronously; the stored toString form is what loadCurrentAccount
	            // later passes back to the string constructor.
	            prefEditor.putString(PREF_CURRENT_ACCOUNT, mCurrentAccount.toString()).commit();
    		} else {
    			prefEditor.remove(PREF_CURRENT_ACCOUNT).commit();
    		} 
            
        } catch (Throwable e) {
			KwaiLinkLog.w(TAG, "setCurrentAccount exception " + e.getMessage());
		}
    }
    
    public static synchronized void setKwaiLinkAccountListener(KwaiLinkAccountListener mListener) {
    	sListener = mListener;
	}
    
    public KwaiLinkAccount getCurrentAccount() {
    	return mCurrentAccount;
    }
    
	public byte[] getSSecurityByteArray(){					
		if(mCurrentAccount != null){
			return mCurrentAccount.getSSecurityByteArray();
		}		
		return null;		
	}
	
	public byte[] getServiceTokenByteArray(){
		if(mCurrentAccount != null){
			return mCurrentAccount.getServiceTokenByteArray();
		}		
		return null;			
	}

	public byte[] getSessionKey(){
		if (mCurrentAccount != null) {
			return mCurrentAccount.getSessionKey();
		}	
		return null;		
	}
	
	public long getUserId(){
		if (mCurrentAccount != null) {
			return mCurrentAccount.getUserId();
		}
		return 0;		
	}
	
	public boolean hasServiceToken(){
		return mCurrentAccount != null && !mCurrentAccount.isServiceTokenEmpty();		
	}
	
	public boolean hasSessionKey(){
		return mCurrentAccount != null && !mCurrentAccount.isSessionKeyEmpty();		
	}
	
	/**
	 * Returns without change when st or sSecurity is empty, or when st equals the current service
	 * token. Otherwise it parses the uid with 0 as the fallback and keeps the earlier session key
	 * on the new account.
	 */
	public void login(String uidStr, String st, String sSecurity) {
		KwaiLinkLog.v(TAG, "login " + Arrays.toString(UidCryptor.encrypt(uidStr)));
		
		byte[] sessionKey = null;
		if (mCurrentAccount != null) {
			sessionKey = mCurrentAccount.getSessionKey();
		}
		
		if(TextUtils.isEmpty(st)){
			KwaiLinkLog.v(TAG, "login but ST is empty");
			return ;
		}
		
		if(TextUtils.isEmpty(sSecurity)){
			KwaiLinkLog.v(TAG, "login but sSecurity is empty");
			return;			
		}
		
		if (mCurrentAccount != null) {
			String curSt = mCurrentAccount.getServiceToken();
			if (st.equals(curSt)) {
				KwaiLinkLog.v(TAG, " ST is not changed, return.");
				return;
			}
		}
		
		KwaiLinkAccount account = new KwaiLinkAccount();
		account.setUserId(ConvertUtils.getLong(uidStr, 0));
		account.setServiceToken(st);
		account.setSSecurity(sSecurity);
		account.setSessionKey(sessionKey);
		
		setCurrentAccount(account);
		
		// The listener is notified only after the account has been persisted, and it receives the
		// stored account.
		if (sListener != null) {
			sListener.accountLoginSuccess(mCurrentAccount);
		}
	}	
	
	public void logoff() {
		setCurrentAccount(null);
	}

	
	/**
	 * Changes only the in-memory account; nothing here rewrites the preference entry, and when no
	 * account exists the key is dropped after logging.
	 */
	public void setSessionKey(byte[] sessionKey) {
		if (mCurrentAccount != null) {
			mCurrentAccount.setSessionKey(sessionKey);
		} else {
			KwaiLinkLog.v(TAG, "setSessionKey but curAccount is null");
		}
	}
	
}
