/*
 * Turns server calls into typed callbacks. getData and setData go through requestData, which
 * appends an endpoint name to AddressManager's server URL, serialises the bean with Gson, sends it
 * via RequestUtils and parses the reply with parseResponse. login and getAccountList parse their
 * own bean types inline in the same way. A retCode of zero or more goes to onSuccess, a negative
 * one to onFailure with the server message or a data_error fallback, and transport errors pass
 * straight through. One shared instance is reached through getInstance.
 */
package com.welbelor.yunshang.network;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.android.volley.Request;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.bean.login.AccountListResponseBean;
import com.welbelor.yunshang.bean.login.LoginRequestBean;
import com.welbelor.yunshang.bean.login.LoginResponseBean;
import com.welbelor.yunshang.bean.request.RequestJsonBean;
import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.util.TextProcessor;
import com.welbelor.yunshang.data.base.BaseRepository;
import com.welbelor.yunshang.data.local.AddressManager;

import org.json.JSONObject;

public class ApiClient extends BaseRepository {

	private static ApiClient instance;

	/**
	 * Example: the reply "{'a':1}" with outer quotes becomes {"a":1}. Every single quote is turned
	 * into a double quote first, including any inside values, and then one leading and one
	 * trailing quote are dropped.
	 */
	private String trimQuotes(String jsonString) {

		jsonString = jsonString.replace("'", "\"");

		if (jsonString.startsWith("\""))
			jsonString = jsonString.replaceFirst("\"", "");

		if (jsonString.endsWith("\""))
			return jsonString.substring(0, jsonString.length() - 1);

		return jsonString;
	}

	private ResponseJsonBean createErrorBean(Context context) {

		ResponseJsonBean retData = new ResponseJsonBean();
		retData.setRetMessage(context.getResources().getString(R.string.get_gson_error));
		// -1000 is negative, so callers route it to onFailure through the usual retCode >= 0 test.
		retData.setRetCode(-1000);
		return retData;
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized ApiClient getInstance() {

		if(instance == null) {
			instance = new ApiClient();
		}

		return instance;
	}

	private void requestData(final Context context,
							 final String address,
							 final int method,
							 String tag,
							 RequestJsonBean jsonBean,
							 final Callback<ResponseJsonBean> callback) {

		// The endpoint name is appended as is, for example server URL + "GetData".
		String url = AddressManager.getInstance().getServerUrl() + address;

		String body = null;
		if(jsonBean != null) {
			body = GsonUtil.toJson(jsonBean);
		}

		// A null authorization means RequestUtils sends no Authorization header.
		RequestUtils.sendJsonRequest(url, method, tag, body, null, new Callback<String>() {

			@Override
			public void onSuccess(String data) {

				ResponseJsonBean retData = parseResponse(context, data);

				int errorCode = retData.getRetCode();

				// Zero counts as success, and only negative codes are failures.
				if(errorCode >= 0) {
					callback.onSuccess(retData);
				}
				else {

					String msg = retData.getRetMessage();

					if (TextUtils.isEmpty(msg)) {
						// Falls back to a local message so onFailure never receives an empty
						// string from this branch.
						msg = context.getResources().getString(R.string.data_error);
					}

					callback.onFailure(msg);
				}
			}

			@Override
			public void onFailure(String error) {

				Logger.debugMessage(error);
				callback.onFailure(error);
			}
		});
	}

	/**
	 * Runs trimQuotes, then TextProcessor, then Gson. Both an empty string and a failed parse
	 * produce the -1000 error bean, so this never returns null.
	 */
	public ResponseJsonBean parseResponse(Context context, String jsonString) {

		String tempString = trimQuotes(jsonString);

		tempString = TextProcessor.process(tempString);
		Logger.debugMessage(tempString);

		ResponseJsonBean retData;

		if(TextUtils.isEmpty(tempString)) {
			retData = createErrorBean(context);
		}
		else {

			retData = GsonUtil.fromJson(tempString, ResponseJsonBean.class);

			if(retData == null) {
				retData = createErrorBean(context);
			}
		}

		return retData;
	}
	
	public void logOut(User user) {
		
		String url = AddressManager.getInstance().getServerUrl();
		
		// JSONObject.quote escapes each field and wraps it in quotes, so characters such as quotes
		// in a value cannot break the JSON.
		String body ="{\"AccDB\":"+JSONObject.quote(user.getAccDB())+",\"UserCode\":"+JSONObject.quote(user.getUserCode())+",\"Password\":"+JSONObject.quote(user.getPassword())+",\"UserGUID\":"+JSONObject.quote(user.getUserGUID())+"}";
		
		url=url + "LogOut";
		// The callback is null, so the reply is ignored. The LOGIN_TAG tag lets
		// RequestUtils.cancelRequest drop this request.
		RequestUtils.sendJsonRequest(url, Request.Method.POST, "LOGIN_TAG", body,  null, null);
	}

	public void getAccountList(String tag, final Callback<AccountListResponseBean> callback) {

		AddressManager addressManager = AddressManager.getInstance();

		String serverUrl = addressManager.getServerUrl();

		// Produces URLs such as server URL + "GetAccList/" + card + "/1", sent as a GET with no
		// body.
		String url = serverUrl + "GetAccList/" + addressManager.getCard() + "/1";

		RequestUtils.sendJsonRequest(url, Request.Method.GET, tag, null, null, new Callback<String>() {

			@Override
			public void onSuccess(String data) {

				Logger.error("AccountList", data);

				Application context = TSApplication.getInstance();
				// If the application instance is gone, the reply is dropped and the callback is
				// never invoked.
				if (context == null)
					return;

				Resources resources = context.getResources();

				String tempString = trimQuotes(data);

				if (TextUtils.isEmpty(tempString)) {
					callback.onFailure(resources.getString(R.string.get_gson_error));
				}
				else {

					// Unlike parseResponse, this reply skips TextProcessor.
					AccountListResponseBean retData = GsonUtil.fromJson(tempString, AccountListResponseBean.class);

					if (retData == null) {
						callback.onFailure(resources.getString(R.string.get_gson_error));
					}
					else {

						int errorCode = retData.getRetCode();

						if (errorCode >= 0) {
							callback.onSuccess(retData);
						} else {

							String msg = retData.getRetMessage();

							if(TextUtils.isEmpty(msg)) {
								msg = resources.getString(R.string.data_error);
							}

							callback.onFailure(msg);
						}
					}
				}
			}

			@Override
			public void onFailure(String error) {

				Logger.debugMessage(error);
				callback.onFailure(error);
			}
		});
	}

	public void getData(Context context, String tag, RequestJsonBean jsonBean, Callback<ResponseJsonBean> callback) {
		requestData(context, "GetData", Request.Method.POST, tag, jsonBean, callback);
	}

	public void login(String tag, LoginRequestBean request, final Callback<LoginResponseBean> callback) {

		String url = AddressManager.getInstance().getServerUrl() + "Login";

		String body = null;

		if(request != null) {
			body = GsonUtil.toJson(request);
		}

		RequestUtils.sendJsonRequest(url, Request.Method.POST, tag, body, null, new Callback<String>() {

			@Override
			public void onSuccess(String data) {

				Logger.error("Login", data);

				Application context = TSApplication.getInstance();
				if (context == null)
					return;

				Resources resources = context.getResources();

				String tempString = trimQuotes(data);

				if (TextUtils.isEmpty(tempString)) {
					callback.onFailure(resources.getString(R.string.get_gson_error));
				}
				else {

					// Parsed straight after trimQuotes, with no TextProcessor step, unlike
					// parseResponse.
					LoginResponseBean retData = GsonUtil.fromJson(tempString, LoginResponseBean.class);

					if (retData == null) {
						callback.onFailure(resources.getString(R.string.get_gson_error));
					}
					else {

						int errorCode = retData.getRetCode();

						// Uses the same rule as requestData: a code of zero or more is success,
						// and a negative code fails with the server message or data_error.
						if (errorCode >= 0) {
							callback.onSuccess(retData);
						} else {

							String msg = retData.getRetMessage();

							if(TextUtils.isEmpty(msg)) {
								msg = resources.getString(R.string.data_error);
							}

							callback.onFailure(msg);
						}
					}
				}
			}

			@Override
			public void onFailure(String error) {

				Logger.debugMessage(error);
				callback.onFailure(error);
			}
		});
	}

	public void setData(Context context, String tag, RequestJsonBean jsonBean, Callback<ResponseJsonBean> callback) {
		requestData(context, "SetData", Request.Method.POST, tag, jsonBean, callback);
	}

}
