/*
 * Wraps an IDelegate so that invoke() runs its execute() once the constructor has set exec.
 */
package com.braleno.helper;

public class CallBackHandler {
	private IDelegate delegate;
	private boolean exec = false;
	
	public CallBackHandler(IDelegate ev)
	{
		delegate = ev;
		exec = true;
	}
	
	public void invoke()
	{
		 if (exec)
         {
			 delegate.execute();
         }
	}
}
