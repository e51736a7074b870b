/*
 * Groups several coloured Polyline strands built around one shared centroid and moves them as a
 * unit. advance adds speed × dt to travel and passes travel and the shared offset to every strand
 * each frame. setRadius rescales all strands together.
 */
package app.level;

import java.util.ArrayList;

public class Shape
{
	public ArrayList<Polyline> strands;
	public float travel;
	public float speed=0;
	public com.eltetix.colorcut.Engine.Vector2 centre;
	public float radius;
	public com.eltetix.colorcut.Engine.Vector2 offset = new com.eltetix.colorcut.Engine.Vector2(); 
	public com.eltetix.colorcut.Engine.Rect2 bounds;
	boolean started;
	
	public com.eltetix.colorcut.Engine.Vector2 getOffset()
	{
		return this.offset;
	}
	
	public Shape()
	{
		strands= new ArrayList<Polyline>();
		this.started = false;
	}
	
	/**
	 * colors needs an entry for each point list. maxExtent is the larger of the combined width and
	 * height; for points spanning 4 across and 2 down it is 4. bounds come from the strand points
	 * after each Polyline is built.
	 */
	public Shape(float radius, ThemeColor[] colors, ArrayList<com.eltetix.colorcut.Engine.Vector2>... points)
	{
		strands= new ArrayList<Polyline>();
		this.started=false;
		this.radius= radius;
		
		ArrayList<com.eltetix.colorcut.Engine.Vector2> allPoints = new ArrayList<com.eltetix.colorcut.Engine.Vector2>();
		
		for(int i=0; i<points.length;i++)
		{
			for(com.eltetix.colorcut.Engine.Vector2 point : points[i])
				allPoints.add(point);
		}
		
		float leftMost = GeometryUtils.minX(allPoints);
		float rightMost = GeometryUtils.maxX(allPoints);
		float upMost = GeometryUtils.minY(allPoints);
		float downMost = GeometryUtils.maxY(allPoints);
		float maxWidth = rightMost - leftMost;
		float maxHeight = downMost - upMost;
		
		float maxExtent;
		
		if(maxWidth >  maxHeight)
			maxExtent = maxWidth;
		
		else
			maxExtent = maxHeight;
		
		this.centre=GeometryUtils.centroid(allPoints);
		ArrayList<com.eltetix.colorcut.Engine.Vector2> actualPoints= new ArrayList<com.eltetix.colorcut.Engine.Vector2>();
		
		for(int i=0; i<points.length;i++)
		{
			Polyline strand = new Polyline(points[i], this.centre, this.radius, maxExtent,colors[i]);
			strands.add(strand);
			actualPoints.addAll(strand.getPoints());
		}
			
		this.bounds = (GeometryUtils.boundingRect(actualPoints));
	}

	public void advance(float deltaTime)
	{
		// With speed 0, travel stays where setTravel put it.
		if(speed!=0)
			this.travel+=speed*deltaTime;
		
		for(Polyline strand : this.strands)
		{ 
			strand.applyScale(this.travel);
			strand.setPivot(this.offset);
			strand.hide(deltaTime);
		}	
	}
	
	public void moveTo(float x, float y)
	{
		this.offset.x=x;
		this.offset.y=y;
	}
	
	public void setOffset(com.eltetix.colorcut.Engine.Vector2 offset)
	{
		// Keeps the caller's vector itself, so moveTo later edits that shared vector; advance(0)
		// passes the offset to the strands without changing travel.
		this.offset= offset;
		this.advance(0);
	}
	
	public void setSpeed(float speed)
	{
		this.speed= speed;
	}
	
	public void setTravel(float travel)
	{
		this.travel=travel;
	}

	public void setRadius(float radius)
	{
		// maxExtent is measured from the strands before the new radius is applied.
		float maxExtent= GeometryUtils.maxExtent(strands);
		this.radius= radius;
		
		for(Polyline strand : strands)
			strand.transform(radius, maxExtent);
		
	}
	
}
