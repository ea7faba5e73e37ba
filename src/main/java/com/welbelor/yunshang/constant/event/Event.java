/*
 * Base for bus events, carrying an int code and a typed data payload.
 */
package com.welbelor.yunshang.constant.event;

public abstract class Event<T> {
	public int code;
	public T data;
	
	public Event() {
	}

	public Event(T data) {
		this.data = data;
	}
}
