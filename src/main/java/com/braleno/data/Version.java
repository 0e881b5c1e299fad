package com.braleno.data;

/**
 * Holds a four-part version number. Fields are filled only by the constructor and are not changed
 * afterwards.
 */
public class Version {
	private int _major = 0;
	private int _minor = 0;
	private int _build = 0;
	private int _release = 0;
	
	/// <summary>
	/// Instantiate the Version. 
	/// </summary>
	/// <param name="Version">Example: '1.0.0.0' to create a new version.
	/// All four parts separated by '.' are expected; a part that is not a number is read as 0.
	/// </param>
	public Version(String version)
    {
		// Input needs at least three dots. With fewer, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException before any part is parsed.
		int spnt = version.indexOf(".");
		String maj = version.substring(0, spnt);
		String s = version.substring(spnt + 1, version.length());
		
		spnt = s.indexOf(".");
		String min = s.substring(0, spnt);
		String s1 = s.substring(spnt + 1, s.length());
		
		spnt = s1.indexOf(".");
		String rel = s1.substring(0, spnt);
		String s2 = s1.substring(spnt + 1, s1.length());
		
		// Everything after the third dot is the last part. For "1.2.3.4.5" this gives "4.5", which
		// does not parse, so the last part becomes 0.
		String bld = s2.substring(0, s2.length());
		
		try {
			_major = Integer.parseInt(maj);
		} catch (NumberFormatException nfe) {
			_major = 0;
		}
		
		try {
			_minor = Integer.parseInt(min);
		} catch (NumberFormatException nfe) {
			_minor = 0;
		}
		
		try {
			_release = Integer.parseInt(rel);
		} catch (NumberFormatException nfe) {
			_release = 0;
		}
		
		try {
			_build = Integer.parseInt(bld);
		} catch (NumberFormatException nfe) {
			_build = 0;
		}
	}

	/// <summary>
	/// Retrieve the version (full version)
	/// Output is Major.Minor.Release.Build
	/// </summary>
	/// <returns>'1.1.0.0' the full format version</returns>
	public String getVersion()
    {
        return String.format("%s.%s.%s.%s",_major, _minor, _release, _build);
	}

	/// <summary>
	/// Return if this version is greater than the passed version to compare
	/// </summary>
	/// <param name="versionToCompare"></param>
	/// <returns>Return true if this version is greater than versionToCompare</returns>
	public boolean greaterThan(Version versionToCompare)
    {
        return ((this._major > versionToCompare._major) ||
                (this._major == versionToCompare._major && this._minor > versionToCompare._minor) ||
                (this._major == versionToCompare._major && this._minor == versionToCompare._minor && this._release > versionToCompare._release) ||
                (this._major == versionToCompare._major && this._minor == versionToCompare._minor && this._release == versionToCompare._release && this._build > versionToCompare._build));
	}
}
