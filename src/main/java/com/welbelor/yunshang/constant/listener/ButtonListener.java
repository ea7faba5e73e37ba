package com.welbelor.yunshang.constant.listener;

/**
 * ConfirmDialog always passes 0 as dialogId.
 */
public interface ButtonListener {
	/**
	 * 对话框的按钮的点击事件
	 * 
	 * @param dialogId
	 * @param buttonId
	 *            1:取消,0:确定,2:叉
	 */
	public void onButtonClick(int dialogId, int buttonId);
}
