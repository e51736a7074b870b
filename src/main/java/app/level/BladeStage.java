/*
 * Runs a reward screen where a panel widens to reveal a 3×3 grid of face-down pieces, and the
 * player may tap up to three of them. Each tapped piece gets a random coin reward, or on level 2
 * one upgrade item from SaveData. update widens the panel and rebuilds the grid every frame until
 * it is fully open, then ticks each piece and handles taps. draw renders the overlay, the panel,
 * each piece or its burst particles, and the revealed rewards. After the third pick, a prompt
 * slides in from the left.
 */
package app.level;

import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Input.ControlBounds;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Camera2D;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BladeStage
{
	/**
	 * Reward a piece can hold; assignReward sets it only when the piece is tapped, so an untapped
	 * piece's type stays null.
	 */
	static enum ItemType
	{
		COIN10,
		COIN15,
		COIN20,
		BLADE
	}
	
	/**
	 * One grid cell. It sways all the time; once collected it shrinks, then bursts into particles
	 * and grows back so its reward icon can be drawn at full width.
	 */
	class Piece
	{
		ItemType type;
		Vector2 position = new Vector2();
		float size;
		float height;
		float swing=0;
		float spin=0;
		boolean collected = false;
		float swingSpeed = 100f;
		float swingLimit = 7f;
		/**
		 * Read from the outer cellWidth when the piece is built; layoutPieces sets cellWidth
		 * first, so this is half the piece's starting width.
		 */
		float fallLimit = cellWidth/2;
		float originalSize;
		float originalHeight;
		boolean particlesSpawned;
		boolean falling;
		ArrayList<Bubble> particles;
		com.eltetix.colorcut.Engine.Rect2 bounds;
		Sprite upgrade;
		
		/**
		 * Keeps the given vector as its position rather than copying it; layoutPieces passes a
		 * fresh vector for each piece. bounds start centred on position.
		 */
		public Piece(Vector2 position, float size, float height)
		{
			particles = new ArrayList<Bubble>();
			particlesSpawned= false;
			falling= false;
			this.position = position;
			this.size = size;
			this.height= height;
			bounds= new Rect2(position.x - size/2, position.y- height/2, size, height);
			originalSize= size;
			originalHeight = height;
			
			
		}
		
		/**
		 * Recentres the hit rectangle on position with the current size, so the tap area follows a
		 * shrinking piece.
		 */
		public void syncBounds()
		{
			this.bounds.lowerLeft.x= position.x - size/2;
			this.bounds.lowerLeft.y= position.y - height/2;
			this.bounds.width= size;
			this.bounds.height= height;
		}
		
		/**
		 * Sway runs before the bounds sync; fall runs only after the piece is tapped.
		 */
		public void tick(float deltaTime)
		{	
			this.sway(deltaTime);
			this.syncBounds();
			if (collected)
				this.fall(deltaTime);
		}
	
		public void fall(float deltaTime)
        {
			// Width and height shrink by 50 units per second until size drops under fallLimit;
			// then falling latches so the burst keeps running every frame. Example: with cellWidth
			// 33.3 the limit is about 16.7, reached after about a third of a second.
			if(size < fallLimit || falling)
        	{
				falling =true;
				this.burst(deltaTime);
        		
        	}
        	else
        	{
        		size -= deltaTime*50;
        		height -= deltaTime*50;
        	}
			
			// Once bursting, only the width grows back at 50 per second, stopping at the first
			// step past originalSize; the height stays shrunk.
			if (falling && size <= originalSize)
			{
				size += deltaTime*50;
			}
				
        }
		
		public void sway(float deltaTime)
		{
			// swing goes back and forth between -swingLimit and +swingLimit; at 100 per second it
			// goes from 0 to 7 in 0.07 s. The sign checks stop a step that overshoots the limit
			// from flipping the direction back again.
			swing+= swingSpeed*deltaTime;
			// spin grows without bound; draw uses it as the rotation of a revealed upgrade icon.
			spin+= deltaTime*50;
			
			if(swing>=swingLimit && swingSpeed>0)
				swingSpeed*=-1;
			
			if(swing<=-swingLimit && swingSpeed<0)
				swingSpeed*=-1;
		}

		public void burst(float deltaTime)
		{
			// Particles are created only on the first call; later calls just advance them.
			if(!this.particlesSpawned)
			{
				for (int i=0; i<80;i++)
				{
					// Each of the 80 particles starts at the piece centre and gets a random unit
					// direction from an angle in degrees converted to radians.
					Vector2 start = new Vector2(position.x,position.y);
					
					float degrees = GeometryUtils.randomFloat(0, 360);
					
					float radians = degrees * 0.017453294f;
					
					 float xPos = (float) (Math.cos(radians));
					 float yPos = (float) (Math.sin(radians));
					 
					Vector2 direction = new Vector2(xPos, yPos);
					
					Random rand = new Random();
					int nextrand=rand.nextInt(ThemeColor.values().length);
					ThemeColor color = ThemeColor.values()[nextrand];
					
				Bubble b = new Bubble(start, direction, 100f, 200);
				// Particle size is half the piece's original width, not its current shrunken size.
				b.width=originalSize/2;
				b.height= originalSize/2;
				b.falling=true;
				particles.add(b);
				}
				
				particlesSpawned= true;
			}
			
			for (Bubble b : particles)
			{
				b.update(deltaTime);
			}
		}
	}

	
	public Vector2 origin;
	/**
	 * Current panel width; update grows it until maxReveal, and layoutPieces sizes the grid from
	 * it.
	 */
	public float revealWidth= 0;
	public float drawWidth= 0;
	
	com.eltetix.colorcut.Engine.Camera2D screen;
	float scale=0;
	float spacing=10;
	boolean reachedEnd = false;
	/**
	 * Position of the continue prompt; it starts one screen width left of x = 0 and slides in once
	 * phase reaches 3.
	 */
	Vector2 cursor;
	ArrayList<Piece> pieces;
	/**
	 * Number of pieces collected so far; taps stop counting at maxHits.
	 */
	int phase=0;
	int maxHits = 3;
	float cellWidth;
	float cellHeight;
	boolean revealDone= false;
	float maxReveal;
	float elapsed= 0;
	/**
	 * Limits the level-2 blade reward to one per stage instance.
	 */
	boolean bladeGiven = false;
	
	public BladeStage(Vector2 origin, Camera2D screen)
	{
		pieces = new ArrayList<Piece>();
		this.screen = screen;
		this.cursor=  new Vector2(-screen.frustumWidth,screen.frustumHeight/2 - 150);
		this.origin = origin;
		this.maxReveal= 200;
		revealWidth=0;
		scale=1;
		drawWidth= revealWidth*scale;
	}
	
	/**
	 * Rebuilds all nine pieces from the current revealWidth and drops the old ones with their
	 * state; update calls it only until the reveal is done.
	 */
	public void layoutPieces(float deltaTime)
	{
		cellWidth = revealWidth/6;
		cellHeight=1.099f*cellWidth;
		pieces.clear();
	
		// Three cells of revealWidth/6 and two gaps of revealWidth/8 fill three quarters of the
		// width, leaving an eighth on each side. With revealWidth 200: cells are 33.3 wide, gaps
		// and margin are 25, and the column centres land at origin.x - 58.3, origin.x and origin.x
		// + 58.3.
		float gap = revealWidth/8;
		float totalWidth = cellWidth + gap + cellWidth + gap + cellWidth;
		float leftMargin = (revealWidth - totalWidth) / 2;
		
		float startX = origin.x  + -revealWidth/2 + leftMargin + cellWidth / 2;
		// The top row sits a third of drawWidth above origin; each later row drops by cellHeight +
		// gap.
		float startY = origin.y + drawWidth / 3;
		Vector2 nextPos = new Vector2(startX, startY);

		for (int i = 0; i < 9; i++)
		{
	
			// Do we need to start a new row? (After 3 pieces per row)
			if (i == 3 || i == 6)
			{
				// Reset X to be under the first piece
				nextPos.x = startX;
				// Move Y down to the next row
				nextPos.y = nextPos.y - cellHeight - gap;
			}

			Piece newPiece = new Piece(new Vector2(nextPos), cellWidth, cellHeight);
			// Add it to the list of pieces to draw
			pieces.add(newPiece);

			// Move the cursor for the next piece in the row
			nextPos.x = nextPos.x + cellWidth + gap;
			
		}
			
	}
	
	public void update(float deltaTime, List<ControlBounds> events)
	{

		// Phase 3 means all three picks are made. The prompt then moves right by 5·dt times its
		// distance to a point at frustumWidth/1.5. That point lies past the stop at
		// frustumWidth/2, so the step never shrinks to zero. Example: frustumWidth 10, x at -10,
		// dt 0.016: distance 16.7, step about 1.33.
		if(phase==3)
		{
			elapsed+=deltaTime;
		
			if(cursor.x < screen.frustumWidth/2)
			{	
				float dist = new Vector2(cursor).distance(new Vector2(screen.frustumWidth/1.5f, cursor.y));
				cursor.x+= (5*deltaTime*dist);
			}
		
			else
			{
				// Snaps to the stop point and flags reachedEnd.
				cursor = new Vector2(screen.frustumWidth/2, cursor.y);
				reachedEnd= true;
			}
			
		}
		
		// The panel widens by 400 units per second and reaches 200 in half a second. The last step
		// can overshoot, and revealDone is set on the following frame.
		if(revealWidth< maxReveal)
			revealWidth+= deltaTime*200*2;
		else
			revealDone= true;
			
		drawWidth= revealWidth*scale;
		
		// The last rebuild uses the final width, because revealDone is set only a frame after the
		// width stops growing.
		if(!revealDone)
			layoutPieces(deltaTime);
		
		for(Piece piece : pieces)
		{
			piece.tick(deltaTime);
		}
		
		// Reused for each event's touch point, which is converted in place to world coordinates.
		Vector2 pos = new Vector2();
		
		for(ControlBounds event : events)
		{
			pos.set(event.x, event.y);
			screen.touchToWorld(pos);
			
			// Pieces are rebuilt every frame until the grid is open, so taps count only after that.
			if(event.type != 1 && revealDone)
				for(Piece piece : pieces)
				{
					// A tap counts only while fewer than maxHits pieces are taken and only on a
					// piece not yet collected, so each piece pays once.
					if(OverlapTester.pointInRectangle(piece.bounds,pos)&& phase < maxHits && !piece.collected)
					{
						// The reward is chosen at tap time, not when the grid is built.
						assignReward(piece);
						
						piece.collected = true;
					
						if(piece.type == ItemType.BLADE)
						{
							// The first visible upgrade in list order is hidden, attached to the
							// piece for drawing, and the change is written at once.
							for(Sprite item : SaveData.upgrades)
							{
								if(item.visible)
								{									
									item.visible = false;
									piece.upgrade= item;
									SaveData.saveItems();
									break;
								}
							}
						}
						
						// Each coin reward goes through addCoins, which also rewrites the stats
						// file.
						if(piece.type == ItemType.COIN10)
							SaveData.addCoins(10);
						
						if(piece.type == ItemType.COIN15)
							SaveData.addCoins(15);
						
						if(piece.type == ItemType.COIN20)
							SaveData.addCoins(20);
						
						// The third counted tap moves phase to 3, which starts the prompt.
						phase++;
					}
				}
		}
	}
	
	public void draw(Camera2D screen)
	{
		Graphics.textRenderer.use();
	
		Graphics.shapeState.reset();
		
		// A tinted quad the size of the screen is drawn first with the shape batch, behind the
		// panel.
		Graphics.shapeState.addQuad(screen.position.x, screen.position.y, screen.frustumWidth,screen.frustumHeight,new float[]{0.003921569f, 0.11372549f, 0.50980395f, 0.5f});
		
		Graphics.textRenderer.drawOpaque(screen.getMatrix());
		Graphics.shapeState.drawAll();
		
		Graphics.textRenderer.unuse();
		
		Graphics.spriteRenderer.use();
	
		
		
	Graphics.glowState.setTexture(GameSprites.gameAtlas);
	
		// The panel texture is drawn at revealWidth by drawWidth, so it grows with the reveal.
		Graphics.glowState.addRotatedTexturedQuad(new Vector2(screen.position.x, screen.position.y+5), revealWidth,drawWidth, 0,GameSprites.gameAtlasPanelY);
		Graphics.spriteRenderer.draw(screen.getMatrix());
		Graphics.glowState.drawAll();
		
		Graphics.spriteRenderer.unuse();
		Graphics.spriteRenderer.use();
		
		Graphics.glowState.setTexture(GameSprites.gameAtlas);
		
		for(Piece piece : pieces)
		{
			// A piece shows its card until its burst starts, then only its particles; the queued
			// quads are drawn by the drawAll after the loop.
			if(! piece.particlesSpawned)
			{
				Graphics.glowState.addRotatedTexturedQuad(piece.position, piece.size, piece.size,piece.swing,GameSprites.gameAtlasCardZ);
			}
			
			else
			{
				for(Bubble bubble : piece.particles)
				{
					Graphics.glowState.addRotatedTexturedQuad(bubble.position, bubble.width, bubble.width, bubble.angle, GameSprites.gameAtlasPanelX);
				}
			}
			Graphics.spriteRenderer.draw(screen.getMatrix());
		}
		Graphics.glowState.drawAll();
	
		// Reward icons appear only after the burst, at the piece's current size, so they grow in
		// as fall restores the width. Coin icons are half the piece size wide and 2.267 times that
		// tall.
		for(Piece piece : pieces)
		{
			if (piece.particlesSpawned)
			{
				if(piece.type == ItemType.BLADE)
				{
					// Uses the texture and region of the Sprite assigned in update, rotated by
					// spin.
					Graphics.glowState.setTexture(piece.upgrade.altTexture);
					Graphics.glowState.addRotatedTexturedQuad(piece.position, piece.size, piece.size,piece.spin,piece.upgrade.region);
					Graphics.spriteRenderer.draw(screen.getMatrix());
					Graphics.glowState.drawAll();
				}
				
				if(piece.type == ItemType.COIN10)
				{
					Graphics.glowState.setTexture(GameSprites.gameAtlas);
					Graphics.glowState.addRotatedTexturedQuad(piece.position, piece.size/2, (piece.size/2)*2.267f, 0,GameSprites.gameAtlasPauseButton);
					Graphics.spriteRenderer.draw(screen.getMatrix());
					Graphics.glowState.drawAll();
				}
				
				if(piece.type == ItemType.COIN15)
				{
					Graphics.glowState.setTexture(GameSprites.gameAtlas);
					Graphics.glowState.addRotatedTexturedQuad(piece.position, piece.size/2, (piece.size/2)*2.267f, 0,GameSprites.gameAtlasPlayButton);
					Graphics.spriteRenderer.draw(screen.getMatrix());
					Graphics.glowState.drawAll();
				}
				
				if(piece.type == ItemType.COIN20)
				{
					Graphics.glowState.setTexture(GameSprites.gameAtlas);
					Graphics.glowState.addRotatedTexturedQuad(piece.position, piece.size/2, (piece.size/2)*2.267f, 0,GameSprites.gameAtlasMenuButton);
					Graphics.spriteRenderer.draw(screen.getMatrix());
					Graphics.glowState.drawAll();
				}
			}
		}
		
		Graphics.glowState.drawAll();
		
		if(phase==3)
		{
			// The prompt text starts frustumWidth/23 left of cursor.
			Graphics.glowState.setTexture(GameSprites.font3Texture);
			GameSprites.font3Wide.drawText(Graphics.glowState, cursor.x-screen.frustumWidth/23, cursor.y, "TAP TO CONTINUE", 1);
		}
			
	}
	
	public void assignReward(Piece piece)
	{
		//Give the blade once, on level 2
		if(SaveData.level == 2 && !bladeGiven)
		{
			// bladeGiven belongs to this instance, so a new stage on level 2 gives another blade.
			piece.type = ItemType.BLADE;
			bladeGiven= true;
		}
		else
		{
		
			// A value in 0 to 10 picks the coin: up to 5 gives 10, over 5 up to 8 gives 15, over 8
			// gives 20. Example: 6.2 gives COIN15.
			float rigged = GeometryUtils.randomFloat(0, 10);
		
			if (rigged <= 5)
				piece.type= ItemType.COIN10;

			
			if(rigged > 5 && rigged <= 8)
				piece.type = ItemType.COIN15;

			
			if (rigged > 8 && rigged <= 10)
				piece.type = ItemType.COIN20;
		}
	}
	
	
}
