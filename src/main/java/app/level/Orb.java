/*
 * Models a ring-shaped ball that moves up at speed units per second while its rotation speeds up.
 * update eases it sideways onto x = 5 and sets landed. move applies horizontal input instead,
 * clamps x and keeps the physics body on the same spot. Once spinning is set, the first move call
 * scatters four corner tips in random directions, and later calls fly them apart while speed
 * decays to zero.
 */
package app.level;

import com.eltetix.colorcut.Engine.Body;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;

public class Orb
{
	public float speed= 4;
	float rotation = 0;
	float maxRotationSpeed = 450;
	float rotationSpeed = 120;
	ArrayList<Vector2> points;
	public Vector2 position;
	ThemeColor colour= ThemeColor.BLUE;
	Vector2 velocity;
	boolean landed= false;
	boolean spinning=false;
	boolean firstSpin= true;
	Vector2 dirA;
	Vector2 dirB;
	Vector2 dirC;
	Vector2 dirD;
	Vector2 tipTopLeft;
	Vector2 tipTopRight;
	Vector2 tipBottomLeft;
	Vector2 tipBottomRight;
	float spinRate=4;
	float spinTime=0;
	float spinGain= 100;
	Body body;
	
	public Orb(Vector2 position)
	{
		// The body radius matches the 1.2 radius of the ring built by buildRing.
		this.body = new Body(position.x, position.y, 1.2f);
		this.position= new Vector2 (position);
		this.points = new ArrayList<Vector2>();
		this.buildRing(60);
		this.velocity = new Vector2(0,0);

	}
	
	/**
	 * Eases x toward 5 at three times the remaining distance per second. The gap only shrinks, so
	 * landed is set once x is within 0.01 of 5.
	 */
	public void update(float deltaTime)
	{
		// centre shares position.y, so only the x gap counts.
		Vector2 centre = new Vector2(5, position.y);
		rotation-= rotationSpeed*deltaTime;
		// In this path rotationSpeed has no cap; move caps it at maxRotationSpeed.
		rotationSpeed+=250*deltaTime;
		position.y += speed*deltaTime;
		
		if(position.x> 5 - 0.01f)
		{
			position.x=5;
			landed= true;
		}
		else 
		{
			// Example: x = 2, dt = 0.02: step 0.06 × 3 = 0.18, so x becomes 2.18.
			position.x = position.getX() + ( deltaTime*3)*centre.subtractVector(position).length();
		}
		
		
		
	}
	
	public void move(float deltaTime, float xMove, float yMove)
	{
		position.x +=xMove;
		position.y+=speed*deltaTime;
		rotation-= rotationSpeed*deltaTime;
		
		// From 120, rotation speed reaches the 450 cap after about 1.3 s.
		rotationSpeed+=250*deltaTime;
		
		if(rotationSpeed> maxRotationSpeed)
			rotationSpeed = maxRotationSpeed;
		
		// x is clamped to [1.2, 8.8] before the body copies the position, so the body gets the
		// clamped value.
		if(position.x> 8.8f)
			position.x= 8.8f;
		
		if(position.x< 1.2f)
			position.x = 1.2f;
		
		body.position.copyFrom(position);
		
		// Runs once per orb: it picks four random unit directions and starts four tips at the
		// corners of a 1.2-wide square around the centre.
		if(spinning && firstSpin)
		{
			float val = GeometryUtils.randomFloat(0, 360);
			val=val* 0.017453294f;
			
			float xPos = (float) (Math.cos(val));
			float yPos = (float) (Math.sin(val));
			dirA= new Vector2 (xPos, yPos);
			
			val = GeometryUtils.randomFloat(0, 360);
			val=val* 0.017453294f;
			
			xPos = (float) (Math.cos(val));
			yPos = (float) (Math.sin(val));
			dirB= new Vector2 (xPos, yPos);
			
			val = GeometryUtils.randomFloat(0, 360);
			val=val* 0.017453294f;
			
			xPos = (float) (Math.cos(val));
			yPos = (float) (Math.sin(val));
			dirC= new Vector2 (xPos, yPos);
			
			val = GeometryUtils.randomFloat(0, 360);
			val=val* 0.017453294f;
			
			xPos = (float) (Math.cos(val));
			yPos = (float) (Math.sin(val));
			dirD= new Vector2 (xPos, yPos);
			
			this.tipTopLeft = new Vector2(this.position.getX()-0.6f, this.position.getY()+0.6f);
			this.tipTopRight = new Vector2(this.position.getX()+0.6f, this.position.getY()+0.6f);
			this.tipBottomLeft = new Vector2(this.position.getX()-0.6f, this.position.getY()-0.6f);
			this.tipBottomRight = new Vector2(this.position.getX()+0.6f, this.position.getY()-0.6f);
			
			firstSpin = false;
		}
		
		if(spinning)
		{
			// Each tip moves spinRate = 4 units per second along its own direction. speed drops by
			// 3.5 per second and stops at 0, so from 4 the orb halts after about 1.14 s.
			spinTime+= (deltaTime*spinGain);
			
			Vector2 velA= new Vector2(this.dirA).scale(spinRate);
			this.tipTopLeft.add((velA.getX()*deltaTime), (velA.getY()*deltaTime));
			
			Vector2 velB= new Vector2(this.dirB).scale(spinRate);
			this.tipTopRight.add((velB.getX()*deltaTime), (velB.getY()*deltaTime));
			
			Vector2 velC= new Vector2(this.dirC).scale(spinRate);
			this.tipBottomLeft.add((velC.getX()*deltaTime), (velC.getY()*deltaTime));
			
			Vector2 velD= new Vector2(this.dirD).scale(spinRate);
			this.tipBottomRight.add((velD.getX()*deltaTime), (velD.getY()*deltaTime));

			speed-=(deltaTime*3.5f);
			
			if(speed<0)
			speed = 0;
		}
		
		
		
	}

	/**
	 * Appends segments points evenly spaced on a circle of radius 1.2 around the origin; they are
	 * offsets, not world positions. With 60 segments the step is 6 degrees, and each call adds
	 * more points to the list.
	 */
	public void buildRing(int segments)
	{
		for (int i=0; i<segments;i++)
		{
			float angle = 6.283185f*i/segments;
			
			double xPos = 1.2f*Math.cos(angle);
			double yPos = 1.2f*Math.sin(angle);
			
			points.add(new Vector2((float)xPos, (float)yPos));
		}
		
	}
}
