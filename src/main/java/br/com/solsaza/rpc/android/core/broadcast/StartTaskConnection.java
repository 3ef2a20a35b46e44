/*
 * Runs StartVerifyConnection.staexecute on a background thread against a fixed URL, then hands the
 * boolean result to the ResultStatus passed to the constructor.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import android.content.Context;
import android.os.AsyncTask;

public class StartTaskConnection extends AsyncTask<Void, Void, Boolean> {
	
	Context mContext;
	private ResultStatus mResultStatus;
	
	
	public StartTaskConnection(Context context, ResultStatus resultStatus) {
		mContext = context;
		mResultStatus = resultStatus;		
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {	
		return StartVerifyConnection.staexecute(mContext, "http://www.google.com.br");
	}

	@Override
	protected void onPostExecute(Boolean result) {
		mResultStatus.status(result);		
	}


	public interface ResultStatus {	 
		public void status(boolean result);
	}
}
