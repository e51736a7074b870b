/*
 * Keeps player progress in static fields and persists it in two private app files. The stats file
 * holds level, coins and selectedItem as three ints; the items file holds one byte per upgrade for
 * its visible flag. init must run first, since it stores the context and file names and loads the
 * stats. initUpgrades then builds the upgrade list, uses selectedItem for the background and
 * applies the saved flags. recordLevel and addCoins rewrite the stats file on every change, and
 * saveItems rewrites the whole items file.
 */
package app.level;

import android.content.Context;
import android.util.Log;

import com.eltetix.colorcutpk.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public class SaveData implements Serializable
{
	static int reserved;
	public static int level;
	public static int coins;
	public static int selectedItem;
	public static String statsFileName;
	public static String itemsFileName;
	/**
	 * List order is the byte order of the items file, and each index matches the entry's id.
	 */
	public static ArrayList<Sprite> upgrades = new ArrayList<Sprite>();
	static Context appContext;

	/**
	 * Appends 22 entries on every call, so it must run once only, after init.
	 */
	public static void initUpgrades()
	{
		ScreenMetrics.set(52,52, 10, 10);
		
		Sprite sprite0 = new Sprite(0,false, GameSprites.atlas1,GameSprites.atlas1Tile1, 0);
		Sprite sprite1 = new Sprite(1,true, GameSprites.atlas1,GameSprites.atlas1Tile2, 10);
		Sprite sprite2 = new Sprite(2,true, GameSprites.atlas1,GameSprites.atlas1Tile3, 50);
		Sprite sprite3 = new Sprite(3,true, GameSprites.atlas1,GameSprites.atlas1Tile4, 80);
		Sprite sprite4 = new Sprite(4,true, GameSprites.atlas1,GameSprites.atlas1Tile5, 120);
		Sprite sprite5 = new Sprite(5,true, GameSprites.atlas1,GameSprites.atlas1Tile6, 180);
		Sprite sprite6 = new Sprite(6,true,GameSprites.atlas1,GameSprites.atlas1Tile7, 250);
		Sprite sprite7 = new Sprite(7,true,GameSprites.atlas1,GameSprites.atlas1Tile8, 300);
		Sprite sprite8 = new Sprite(8,true,GameSprites.atlas1,GameSprites.atlas1Tile9, 500);
		Sprite sprite9 = new Sprite(9,true,GameSprites.atlas1,GameSprites.atlas1Tile10, 1000);
		Sprite sprite10 = new Sprite(10,true,GameSprites.atlas1,GameSprites.atlas1Tile11, 1500);
		Sprite sprite11 = new Sprite(11,true,GameSprites.atlas1,GameSprites.atlas1Tile12, 1800);
		Sprite sprite12 = new Sprite(12,true,GameSprites.atlas1,GameSprites.atlas1Tile13, 2000);
		Sprite sprite13 = new Sprite(13,true,GameSprites.atlas1,GameSprites.atlas1Tile14, 2400);
		Sprite sprite14 = new Sprite(14,true,GameSprites.atlas1,GameSprites.atlas1Tile15, 2800);
		Sprite sprite15 = new Sprite(15,true,GameSprites.atlas1,GameSprites.atlas1Tile16, 3500);
		Sprite sprite16 = new Sprite(16,true,GameSprites.atlas2,GameSprites.atlas2Tile1, 4000);
		Sprite sprite17 = new Sprite(17,true,GameSprites.atlas2,GameSprites.atlas2Tile2, 4500);
		Sprite sprite18 = new Sprite(18,true,GameSprites.atlas2,GameSprites.atlas2Tile3, 5000);
		Sprite sprite19 = new Sprite(19,true,GameSprites.atlas2,GameSprites.atlas2Tile4, 5550);
		Sprite sprite20 = new Sprite(20,true,GameSprites.atlas2,GameSprites.atlas2Tile5, 7000);
		Sprite sprite21 = new Sprite(21,true,GameSprites.atlas2,GameSprites.atlas2Tile6, 10000);
		
		
		upgrades.add(sprite0);
		upgrades.add(sprite1);
		upgrades.add(sprite2);
	    upgrades.add(sprite3);
		upgrades.add(sprite4);
		upgrades.add(sprite5);
		upgrades.add(sprite6);
		upgrades.add(sprite7);
		upgrades.add(sprite8);
		upgrades.add(sprite9);
		upgrades.add(sprite10);
		upgrades.add(sprite11);
		upgrades.add(sprite12);
		upgrades.add(sprite13);
		upgrades.add(sprite14);
		upgrades.add(sprite15);
		upgrades.add(sprite16);
		upgrades.add(sprite17);
		upgrades.add(sprite18);
		upgrades.add(sprite19);
		upgrades.add(sprite20);
		upgrades.add(sprite21);
		
		// selectedItem indexes this list, so a loaded value outside 0 to 21 throws here, outside
		// the try block.
		GameSprites.setBackground(upgrades.get(selectedItem).altTexture, upgrades.get(selectedItem).region);
		
		String filesDir = appContext.getFilesDir().getAbsolutePath();
	
		try 
		{	
			if(new File(filesDir+"/"+itemsFileName).exists())
			{
				FileInputStream in= appContext.openFileInput(itemsFileName);
	
				for(int i=0;i<upgrades.size();i++)
				{
					// read returns -1 at the end of the file, which matches neither branch, so a
					// short file leaves later entries with their constructor flag.
					int set = in.read();
				
					if(set == 0)
					{
						upgrades.get(i).visible=false;
					}
					
					else if(set==1)
					{
						upgrades.get(i).visible = true;
					}
				}
		
			in.close();
			}
        } 
		
		catch (IOException e) 
		{
            e.printStackTrace();
         }
		catch (NumberFormatException e1)
		{
        	
         }
	}
	
	/**
	 * The stats file holds three ints in order: level, coins, selectedItem.
	 */
	public static void init(Context context)
	{
		appContext= context;
		statsFileName = appContext.getString(R.string.reklamChkaFile);
		itemsFileName = "ColorItemData";
		
		String filesDir = context.getFilesDir().getAbsolutePath();
		
		try 
		{	
			if(new File(filesDir+"/ColorDataM").exists())
			{
				DataInputStream in= new DataInputStream(appContext.openFileInput(statsFileName));
				
				// Fields are read in the order saveStats writes them. A short file throws
				// EOFException, which is caught below, and any fields already read keep their new
				// values.
				level = in.readInt();
				coins = in.readInt();
				selectedItem = in.readInt();
				
				in.close();
			}
        } 
		
		catch (IOException e) 
		{
            e.printStackTrace();
         }
		catch (NumberFormatException e1)
		{
         }
	}
	
	public static void recordLevel(int level)
	{
		// level only rises, but the stats file is rewritten even when it does not.
		if (level > SaveData.level)
			SaveData.level = level;
		
		saveStats();
	}
	
	public static void saveItems()
	{
		try
        {
			// Mode 0 is private mode, so the file is replaced rather than appended to.
			FileOutputStream  out= appContext.openFileOutput( itemsFileName, 0);
			for (int i=0;i<upgrades.size();i++)
			{
				boolean set = upgrades.get(i).visible;
				Log.d("updateitems", String.valueOf(set));
				
				if(set)
					out.write(1);
				
				else if (!set)
					out.write(0);

			}
			
			out.flush();
			out.close();
        }

		catch (IOException e) 
		{
            e.printStackTrace();
         }
	}
	
	/**
	 * writeInt keeps each field whole, as init reads it back.
	 */
	private static void saveStats()
	{
		try
        {
			DataOutputStream  out= new DataOutputStream(appContext.openFileOutput( statsFileName, 0));
			out.writeInt(level);
			out.writeInt(coins);
			out.writeInt(SaveData.selectedItem);
			out.flush();
			out.close();
        }

		catch (IOException e) 
		{
            e.printStackTrace();
         }
	}
	
	public static void addCoins(int amount)
	{
		// There is no range check, so a negative amount lowers the balance; every call writes the
		// stats file.
		coins+=amount;
		saveStats();
	}
	
}
