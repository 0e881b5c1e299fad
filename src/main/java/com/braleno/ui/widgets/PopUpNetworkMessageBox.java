/*
 * Inflates a banner once, then show adds it to the parent and hide or the banner's close button
 * removes it; the attached flag turns repeated calls to either into no-ops.
 */
package com.braleno.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braleno.main.R;

public class PopUpNetworkMessageBox 
{
	ViewGroup  rootlayout;
	LinearLayout  banner;

	private boolean attached;

	public PopUpNetworkMessageBox(Context context, ViewGroup parent)
	{
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootlayout = parent;

        // attachToRoot false gives the banner the parent's layout params without adding it; show
        // does the adding.
        banner = (LinearLayout)inflater.inflate(R.layout.popupmessagebox, parent, false);

        Button closebtn = (Button)banner.findViewById(R.id.exit_button);
        closebtn.setOnClickListener(new View.OnClickListener() 
        {

			@Override
			public void onClick(View v) 
			{
				PopUpNetworkMessageBox.this.hide();
			}
        	
        });
        
        this.attached = false; 
	}
	
	public void show()
	{
        // Without this flag a second show would add a view that already has a parent, which
        // ViewGroup rejects.
        if(!this.attached)
        {
        	this.attached = true;
        	rootlayout.addView(banner);
        }
	}

	public void hide()
	{
		if(this.attached)
		{
			this.attached = false;
			rootlayout.removeView(banner);
		}
	}
}
