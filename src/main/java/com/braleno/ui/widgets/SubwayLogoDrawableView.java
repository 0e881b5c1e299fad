/*
 * Draws the stamp letter, 'N' unless changed, in white outlined text near the top-left, then draws
 * a black oval at fixed pixel bounds over it.
 */
package com.braleno.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import com.braleno.main.R;

public class SubwayLogoDrawableView extends View
{
    private ShapeDrawable mDrawable;
    private Context context;
    private Paint paint;
    /**
     * Read only in onDraw, so a new value appears only after the view next redraws.
     */
    public char   stamp;

	public SubwayLogoDrawableView(Context context) 
	{
		this(context, null);
	}
	
	public SubwayLogoDrawableView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		this.context = context;
		stamp = 'N';

        int x = 10;
        int y = 10;

        mDrawable = new ShapeDrawable(new OvalShape());
        mDrawable.getPaint().setColor(context.getResources().getColor(R.color.black));
        // Fixed bounds (10,10)-(95,95) make the oval 85 px wide whatever the view's size.
        mDrawable.setBounds(x, y, 95, 95);
        
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setTextSize(100);
	}
	
	@Override
    public boolean isInEditMode() 
	{
    	return super.isInEditMode();
    }
	 
	@Override
	protected void onDraw(Canvas canvas) 
	{
        // w/8 and h/8 divide as ints: a 405x203 canvas gives x=50, y=25, and y is the text
        // baseline, so most of a 100 px glyph sits above it.
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float textwidth = w/8;
        float textheight = h/8;
        String letter = String.valueOf(stamp);
        canvas.drawText(letter, textwidth, textheight, paint);
        mDrawable.draw(canvas);
    }
}
