/*
 * Single-method callback that CallBackHandler.invoke runs through execute().
 */
package com.braleno.helper;

public interface IDelegate{
	public void execute();
}
