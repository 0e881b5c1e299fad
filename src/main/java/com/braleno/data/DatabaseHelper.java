package com.braleno.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.braleno.helper.CallBackHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps a prebuilt SQLite file, shipped as an asset, in the app's databases directory. It copies
 * the file in when it is missing or when the feed version given to the constructor is newer than
 * the one stored in the file. The file is then opened read-only.
 */
public class DatabaseHelper extends SQLiteOpenHelper 
{
	private static String DB_ABS_PATH = "";
   
	private final Context context;
	private SQLiteDatabase sqlitedb;
	private Version _feedversion = null;
	private int AGENCYID = 1;
	private boolean iscreating = false;
	private CallBackHandler callback = null;
	private final Long INET_IGNORE = 0L;
	private final Long INSTALL_ERROR = 3L;
	private final Long INET_ERROR = 3L;
	private final Long SUCCESS_INSTALL = 1L;
	private final Long INET_SUCCESS = 1L;
	private final String FEEDVERSION = "[9187255D]";
	private final String Version = "[4CBEZ]";

	private DatabaseHelper(Context context) 
	{
		super(context, "o1nmrdslma.db", null, 1);
        this.context = context;
    	// This is static, so each construction resets it. open() and copyDataBase() read it, so a
    	// helper must be built before either runs.
    	DB_ABS_PATH = context.getApplicationInfo().dataDir + "/databases/o1nmrdslma.db";
	}    
	
	public DatabaseHelper(Context context, String feedversion) 
	{
		this(context);
		this._feedversion = new Version(feedversion);
	}

	public boolean isOpen()
	{
		if( sqlitedb != null)
			return sqlitedb.isOpen();
		return false;
	}
	
	public SQLiteDatabase getSQLDatabase()
	{
		// Only a null handle triggers open(); any later call returns the same handle.
		if( sqlitedb == null )
			open();
		return sqlitedb;
	}
	
	public String getFeedVersion()
	{
		return _feedversion.getVersion();
	}
	
	/**
	 * The file's existence is checked before getReadableDatabase(), because that call creates an
	 * empty file at the path. Both handles are closed before the copy, so none reads the file while
	 * it is rewritten. A failed copy is not rethrown: the file is deleted, so no partial file is
	 * later taken as installed.
	 */
	public void tryConnectToDataBase() throws IOException
	{
		boolean dbExist = checkDataBase();
		// This also creates the databases directory, which the FileOutputStream in copyDataBase()
		// needs.
		this.getReadableDatabase();
		if( !dbExist || isOutDated() )
		{
			close();
			try 
			{
				copyDataBase();
			} 
			catch (IOException e) 
			{
				close();
				deleteDatabase();
			}
		}
	}
	
	private boolean checkDataBase()
	{
		File database = context.getDatabasePath("o1nmrdslma.db");
		return database.exists();
	}
	
	public boolean isOutDated()
	{
		Version dbversion = getDatabaseFeedVersion();
		return _feedversion.greaterThan(dbversion);
	}
 
    /**
     * Overwrites the database file in place with the asset, in 1 KB chunks.
     */
    private void copyDataBase() throws IOException
    {    	
    	//Open your local db as the input stream
    	InputStream myInput = context.getAssets().open("o1nmrdslma.db");
 
    	//Open the empty db at its path as the output stream
    	OutputStream myOutput = new FileOutputStream(DB_ABS_PATH);
 
    	try
    	{
	    	//transfer bytes from the inputfile to the outputfile
	    	byte[] buffer = new byte[1024];
	    	int length;
	    	// read() returns -1 at end of stream, which ends the loop.
	    	while ((length = myInput.read(buffer))>0)
	    	{
	    		myOutput.write(buffer, 0, length);
	    	}
	 
	    	myOutput.flush();
    	}
    	finally
    	{
	    	//Close the streams, also when the copy fails
	    	myOutput.close();
	    	
	    	myInput.close();
    	}
    	
    }
 
    /**
     * Opens by absolute path outside the helper, read-only, so writes through this handle fail. It
     * throws if the file is absent.
     */
    public void open() throws SQLException
    {
    	//Open the database
    	sqlitedb = SQLiteDatabase.openDatabase(DB_ABS_PATH, null, SQLiteDatabase.OPEN_READONLY);
    }
 
    @Override
	public synchronized void close() 
	{
    	// Both handles are closed: this one and the one getReadableDatabase() opened. The next
    	// getSQLDatabase() opens the file again.
    	if(sqlitedb != null)
    		sqlitedb.close();
    	sqlitedb = null;
    	super.close();
	}
 
	/**
	 * The schema comes from the copied asset, so there is nothing to create or migrate here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	
	public Version getDatabaseFeedVersion()
	{
		String versiontext = "0.0.0.0";
		if( checkDataBase() )
		{
			String query = "SELECT [4CBEZ] FROM [9187255D]";
			Cursor resultcursor = null;
			try
			{
				SQLiteDatabase sqlitedb = getSQLDatabase();
				resultcursor = sqlitedb.rawQuery(query, null);
				if( resultcursor.moveToFirst() )
				{
					String result = resultcursor.getString(0);
					System.out.println("Database version: " + result);
					if( result.length() > 0 ) versiontext = result;
				}
			}
			catch(SQLException ex)
			{
			}
			finally
			{
				if(resultcursor != null)
					resultcursor.close();
			}
		}
		return new Version(versiontext);
	}

	protected boolean deleteDatabase()
	{
		return context.deleteDatabase("o1nmrdslma.db");
	}

}
