/*
 * Empty serializable base type with a fixed serialVersionUID for subclasses.
 */
package com.welbelor.yunshang.bean.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
