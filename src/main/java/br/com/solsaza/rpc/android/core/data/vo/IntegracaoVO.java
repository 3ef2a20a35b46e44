/*
 * Keeps process-wide references to integration objects: Firebase authentication, user and
 * analytics, a Facebook callback manager, a Google Analytics tracker and API client, a
 * SecureRandom and campaign text. getInstance returns a lazily created shared instance. Every
 * other method only stores or returns a reference, so nothing here creates, connects or releases
 * these objects, and each one must be set before it is read or the getter returns null.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.os.Bundle;

import com.facebook.CallbackManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.security.SecureRandom;

public class IntegracaoVO {

	/**
	 * Public and static, so code can read or replace the shared instance without going through
	 * getInstance; getIntegracaoVO returns it even while it is still null.
	 */
	public static IntegracaoVO integracaoVO;
	/**
	 * A wrapper starting at false; setLongClick(null) is accepted, so a reader that unboxes it
	 * must handle null.
	 */
	private Boolean longClick = false;

	private FirebaseAuth mAuth;
	private FirebaseAuth.AuthStateListener mAuthListener;
	private Bundle mDefaultParametersFirebase;
	private FirebaseAnalytics mFirebaseAnalytics;

	private FirebaseUser firebaseUser;
	private CallbackManager mCallbackManager;
	/**
	 * An instance field, while sAnalytics below is static; replacing the shared instance with
	 * setIntegracaoVO drops the tracker but keeps the analytics object.
	 */
	private Tracker sTracker;
	private static GoogleAnalytics sAnalytics;

	private GoogleApiClient mGoogleApiClient;
	private Bundle mFirebaseParams;
	/**
	 * Stored as given; this class never creates or seeds the generator.
	 */
	private SecureRandom secure;

	private String campanha;
	private String origemCampanha;
	private String pushExecutado;

	/**
	 * Creates the instance on the first call, or on the first call after setIntegracaoVO(null),
	 * and returns that same object on every later call.
	 */
	public static IntegracaoVO getInstance() {
		if (null == integracaoVO) {
			integracaoVO = new IntegracaoVO();
		}
		return integracaoVO;
	}

	public static IntegracaoVO getIntegracaoVO() {
		return integracaoVO;
	}

	/**
	 * Replaces the shared instance, so every later getInstance returns the new value; passing null
	 * makes the next getInstance build an empty one.
	 */
	public static void setIntegracaoVO(IntegracaoVO integracaoParam) {
		integracaoVO = integracaoParam;
	}

	public FirebaseAuth getmAuth() {
		return mAuth;
	}

	public void setmAuth(FirebaseAuth mAuthParam) {
		mAuth = mAuthParam;
	}

	public CallbackManager getmCallbackManager() {
		return mCallbackManager;
	}

	public void setmCallbackManager(CallbackManager mCallbackManagerParam) {
		mCallbackManager = mCallbackManagerParam;
	}

    public FirebaseAuth.AuthStateListener getmAuthListener() {
        return mAuthListener;
    }

    public void setmAuthListener(FirebaseAuth.AuthStateListener mAuthListenerParam) {
        mAuthListener = mAuthListenerParam;
    }

    public FirebaseAnalytics getmFirebaseAnalytics () {
        return mFirebaseAnalytics;
    }

    public void setmFirebaseAnalytics (FirebaseAnalytics mFirebaseAnalyticsParam) {
        mFirebaseAnalytics = mFirebaseAnalyticsParam;
    }

    public Bundle getmDefaultParametersFirebase () {
        return mDefaultParametersFirebase;
    }

    public void setmDefaultParametersFirebase (Bundle mDefaultParametersFirebaseParam) {
        mDefaultParametersFirebase = mDefaultParametersFirebaseParam;
    }

    public FirebaseUser getFirebaseUser() {
        return firebaseUser;
    }

    public void setFirebaseUser(FirebaseUser firebaseUserParam) {
        firebaseUser = firebaseUserParam;
    }

    public Boolean getLongClick() {
        return longClick;
    }

    public void setLongClick(Boolean longClickParam) {
        longClick = longClickParam;
    }

    public Tracker getsTracker() {
        return sTracker;
    }

    public void setsTracker(Tracker sTrackerParam) {
        sTracker = sTrackerParam;
    }

    public static GoogleAnalytics getsAnalytics() {
        return sAnalytics;
    }

    public static void setsAnalytics(GoogleAnalytics sAnalyticsParam) {
        sAnalytics = sAnalyticsParam;
    }

    public GoogleApiClient getmGoogleApiClient () {
        return mGoogleApiClient;
    }

    public void setmGoogleApiClient (GoogleApiClient mGoogleApiClientParam) {
        mGoogleApiClient = mGoogleApiClientParam;
    }

    public Bundle getmFirebaseParams () {
        return mFirebaseParams;
    }

    public void setmFirebaseParams (Bundle mFirebaseParamsParam) {
        mFirebaseParams = mFirebaseParamsParam;
    }

    public SecureRandom getSecure() {
        return secure;
    }

    public void setSecure(SecureRandom secureParam) {
        secure = secureParam;
    }

	public String getCampanha() {
		return campanha;
	}

	public void setCampanha(final String campanha) {
		this.campanha = campanha;
	}
}
