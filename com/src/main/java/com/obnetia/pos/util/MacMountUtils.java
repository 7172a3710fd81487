package com.obnetia.pos.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Mac methods to help in the mounting of network drives
 *
 */
public class MacMountUtils
{
    // the timeout associated with mount operations on Mac OS X
    private static final long kMAX_TIME_TO_WAIT_FOR_MOUNTSHARE = 20000;
    // sleep time before testing again whether a particular drive has been mounted
    private static final long kSLEEP_BEFORE_RETRY = 1000;

    public static final String kMAC_OS_X_VOLUMES = "Volumes";
    public static final String kMAC_OS_X_SHARE_MOUNT_LOCATION = "/"+kMAC_OS_X_VOLUMES+"/";
    public static final String kMAC_FILE_SEPARATOR = ":";
    public static final String kWINDOWS_FILE_SEPARATOR = "\\";
    public static final String kWINDOWS_DOUBLE_FILE_SEPARATOR = "\\\\";
    public static final String kMAC_SYSTEM_FILE_SEPARATOR = "/";
    public static final String kMAC_DOUBLE_FILE_SEPARATOR = "//";    
    public static final String MAC_PATH_EXTENSION = ":MAC_EXT:";
    
    private static final int SHARES_UPDATE_INTERVAL = 5000;
        
    private static ShareLocation[] s_Shares = new ShareLocation[0]; 
    private static long s_lastUpdatedTime = 0;
    
    /**
     * Mounts the share <shareName> that is served by the server <serverName>, addressing the server<br>
     * by <shareIPAddress> when it is given.  <br>
     * 
     * The share shall be made accessible using the protocol defined by <isSMBMount>.<br>
     * 
     * If the share is made accessible with user name and password, the parameters <UserName> and <Password> <br>
     * should be set to non-null values. If mounting with them fails, it is tried once more without them.<br>
     * 
     * If the share has already been mounted the call returns true at once. Otherwise the call waits up to <br>
     * kMAX_TIME_TO_WAIT_FOR_MOUNTSHARE milliseconds for the mount to appear. <br>
     * 
     * The shareIPAddress parameter is used to in cases where ambiguous mounts exists.  E.g. a suffix created <br>
     * while a share exist already mounted.  In this case, we check both the server name and the ipAddress.
     * 
     * @param serverName The server serving the requested share.
     * @param shareName The name of the share that the server is exporting.
     * @param shareIPAddress The IP Address of the share.
     * @param isSMBMount Should the AFP or the SMB protocol be used for mounting the share.
     * @param UserName The name of the user account to be used during mounting.
     * @param Password The password associated with the user account to be used for the mounting operation.
     * @return True if mounting succeeds, false otherwise.
     */

    public static synchronized boolean MountShare(String serverName,
                              String shareName,
                              String shareIPAddress,
                              boolean isSMBMount,
                              String UserName,
                              String Password)
    {
        // These checks run only when assertions are enabled. Otherwise a null name fails later
        // with a NullPointerException.
        assert serverName != null;
        assert shareName != null;
        // make sure the share doesn't already exist
        ShareLocation share = new ShareLocation(shareName, serverName);
        try
        {
            if (ShareIsMounted(share, shareIPAddress))
            {
                return true;
            }
            // At most two passes. The second pass is made only when both credentials were non-null
            // and the first pass failed, and it runs with both set to null. Empty strings count as
            // non-null here, so "" credentials also cause a second pass.
            boolean success = false;
            boolean tryAgainIfUnsuccessful = true;
            while (tryAgainIfUnsuccessful)
            {
                tryAgainIfUnsuccessful = false;
                String[] params = null;

                // Prefers the IP address, when one is given, as the host in the mount URL.
                String serverAddress = shareIPAddress != null ? shareIPAddress : share.getServerName(); 
                params = createMacOSXMountParams(UserName, Password, serverAddress, share.getShareName(), isSMBMount);

                // AFP mounts on Mac OS X 10.4 are issued one extra time beforehand
                if (isSMBMount == false ) {
                    if(IsOnMacOSXv10point4()) {
                        Process process = Runtime.getRuntime().exec(params);
                        process.waitFor(); // we ignore the return value of this system call
                    }
                }
                if (params == null)
                {
                        return false;
                }                

                Process process = Runtime.getRuntime().exec(
                                params);
                int mountSystemCallReturn = process.waitFor();
                // The osascript exit code only starts the wait. Success is decided by seeing the
                // share in the mount list. The polling loop can run a little over 20 s plus one
                // final 1 s sleep. The 5 s cache in GetShares means a new mount may be seen up to
                // 5 s late.
                if (mountSystemCallReturn == 0)
                {
                        long initialTime = System.currentTimeMillis();
                        boolean timeout = false;

                        do
                        {
                                success = ShareIsMounted(share, shareIPAddress);
                                timeout = (System.currentTimeMillis() - initialTime) > kMAX_TIME_TO_WAIT_FOR_MOUNTSHARE;
                                // sleep before trying again
                                if (!success)
                                    Thread.sleep(kSLEEP_BEFORE_RETRY);
                        } while (!success && !timeout);
                }
                else
                        success = false;

                if (!success && (UserName != null) && (Password != null))
                {
                        UserName = null;
                        Password = null;
                        tryAgainIfUnsuccessful = true;
                }
            }
            return success;
        }
        catch (IOException e)
        {
                System.err.println("\nError in mounter application or parameters file: " + e.getMessage());
                return false;
        }
        catch (SecurityException e)
        {
                System.err.println("\nError accessing mounter application or parameters file: "+e.getLocalizedMessage());
                return false;
        }
        catch (InterruptedException e)
        {
                System.err.println("\nError during mounter application: " + e.getMessage());
                return false;
        }                         
    }
    
    /**
     * Scans the mount list returned by GetShares and stops at the first entry that
     * compareShareWithMount accepts. The list can be up to SHARES_UPDATE_INTERVAL milliseconds
     * old, so a share mounted moments ago may not show up yet.
     */
    public static boolean ShareIsMounted(ShareLocation share, String shareIPAddress)    {
        ShareLocation[] mountedShares = GetShares();
        if (mountedShares == null) {
            return false;
        }
        boolean isMounted = false;
        
        for (int i = 0 ; (i < mountedShares.length) ; i++)
        {
            ShareLocation nextMountLoc = mountedShares[i];
            isMounted = compareShareWithMount(share, shareIPAddress, nextMountLoc);
            if (isMounted) {
                break;
            }
        }
        
        return isMounted;
    }
    
    /**
     * A match always needs the share names to be equal, ignoring case. After that, the server
     * sides match in one of three ways. Their names can be equal. The mount's server can be an IP
     * address equal to shareIPAddress, where a null or empty shareIPAddress never matches. Or the
     * requested server can itself be an IP address, in which case the mount's server is not
     * compared at all. AFP mounts have an empty server name, so they match only by that third
     * rule.
     */
    static boolean compareShareWithMount(ShareLocation share, String shareIPAddress, ShareLocation mount)    {
        boolean mountMatches = false;
        if (share.getShareName().equalsIgnoreCase(mount.getShareName()))
        {
            if (mount.getServerName().equalsIgnoreCase(share.getServerName()))
            {
                mountMatches = true;
            }
            else if (isIPAddress(mount.getServerName()))
            {          // see if the mount is equal to our shareIPAddress
                if ((shareIPAddress != null) && !shareIPAddress.equals("") && mount.getServerName().equalsIgnoreCase(shareIPAddress))
                {
                    mountMatches = true;
                }
            }
            else if (isIPAddress(share.getServerName()))
            {                 // see if the Mount is an IP address
                mountMatches = true;
            }
        }
        return mountMatches;
    }


    
    public static boolean isIPAddress(String address)
    {
        StringTokenizer Tokens = new StringTokenizer(address.trim(), ".");
        // make sure that we have exactly four tokens
        if (Tokens.countTokens() != 4) return false;
        // ensure that each of the tokens is a valid IP octet
        for (int i = 1; i <= 4; i++)
        {
            try
            {
                int TokenVal = Integer.parseInt(Tokens.nextToken());
                if ((TokenVal < 0) || (TokenVal > 255)) return false;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        // all is OK at this point
        return true;
    }
    
    /**
     * Returns an array of all the shares currently mounted by this machine using the AFP <br>
     * and SMB protocols.
     * @return An array of all the shares currently mounted by this machine using the AFP
     * and SMB protocols.
     */
    public static ShareLocation[] GetShares()    {
    	// check to see if updated lately
    	long currentTime = System.currentTimeMillis();
    	// Within 5000 ms of the last refresh the cached array is returned as is. Every caller in
    	// that window gets the same array instance, so callers must not change its elements.
    	if ((currentTime - s_lastUpdatedTime) < SHARES_UPDATE_INTERVAL)
    	{
    		return s_Shares;
    	}
    	// update the last time we were updated now because if we don't mount
    	// the device fast, then in the worst case we're polling a little more
    	// often than our interval, but we're keeping performance up  
        s_lastUpdatedTime = System.currentTimeMillis();
    	
        // returned value
        ShareLocation[] shares = null;
        // with this storage 
        Vector shareNames = new Vector();
        Vector serverNames = new Vector();
        Vector mountPoints = new Vector();
        Vector SMBShareKind = new Vector();
        try
        {
            String[] params = new String[1];
            params[0] = "mount";
            Process process = Runtime.getRuntime().exec(params);
            InputStream mountOutput = process.getInputStream();
            process.waitFor(); // we ignore the return value of this system call
            // OK we have the output we need to parse it
            StringWriter sw = new StringWriter();
            // Reads only the bytes already buffered after the process has ended, one byte at a
            // time. Each byte is written as a char.
            if (mountOutput.available() > 0)
            {
                while (mountOutput.available() > 0) {
                    sw.write(mountOutput.read());
                }            
            }
            // StringTokenizer drops empty tokens, so blank lines never reach the parsing loop.
            String[] lines = MacMountUtils.split(sw.toString(), "\n");
            for (int i = 0; i < lines.length; i++)
            {
                String line = lines[i];
                // SMB lines in the mount output look like "//user@srv/Data on /Volumes/Data-1
                // (smbfs, ...)". The server name runs from after '@' to the next '/' ("srv"). The
                // share name runs from there up to " on /Volumes/" ("Data"). The mount point runs
                // from "/Volumes/" up to the last " (" and has the "/Volumes/" prefix removed
                // ("Data-1").
                if (line.startsWith(MacMountUtils.kMAC_DOUBLE_FILE_SEPARATOR)) {
                    // Requiring the index to be greater than 1 keeps only lines that mount under
                    // /Volumes/. Other "//" lines are skipped, and the four vectors stay the same
                    // length.
                    if (line.indexOf("on " + MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION) > 1) {
                        // start after the @ line
                        int beginIndex = line.indexOf("@") + 1;
                        // end before the /
                        int endIndex = line.indexOf("/",beginIndex);
                        // and add it to the list of server names
                        serverNames.addElement(line.substring(beginIndex, endIndex));
                        // start after the openning /
                        beginIndex = endIndex + 1;
                        // end after the share name
                        endIndex = line.indexOf(" on /" + MacMountUtils.kMAC_OS_X_VOLUMES + "/", beginIndex);
                        // and add it to the list of share names
                        shareNames.addElement(line.substring(beginIndex, endIndex));
                        
                        // start at the mount point
                        beginIndex =  line.indexOf("/" + MacMountUtils.kMAC_OS_X_VOLUMES + "/", endIndex);
                        // end at the beginning of the parentheticals
                        endIndex = line.lastIndexOf(" (");
                        String mountPath = line.substring(beginIndex, endIndex);
                        mountPoints.addElement(mountPath.substring(MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION.length()));

                        // it is an smb share
                        SMBShareKind.addElement(Boolean.TRUE);
                    }
                }
                else if (line.startsWith("afp_")) {
                    // AFP lines give no server name, so an empty server is stored. The share name
                    // comes from the mount folder itself.
                    if (line.indexOf("on " + MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION) > 1) {
                        // start at the mount point
                        int beginIndex = line.indexOf(MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION);
                        assert (beginIndex > 0) ;
                        // end at the beginning of the parentheticals
                        int endIndex = line.lastIndexOf(" (");
                        assert (endIndex > 0);
                        serverNames.addElement("");

                        String mountPath = line.substring(beginIndex, endIndex);
                        mountPoints.addElement(mountPath.substring(MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION.length()));
                        // strip off any -1 or -2
                        endIndex = mountPath.length();
                        // Drops a trailing dash plus a single digit that is added when a name is
                        // already in use. For example, "/Volumes/Data-2" gives the mount point
                        // "Data-2" and the share "Data". Only one digit is removed, so "Data-12"
                        // stays as it is.
                        if ((mountPath.lastIndexOf("-") == (mountPath.length() - 2)) &&
                            Character.isDigit(mountPath.charAt((mountPath.length() - 1)))) {
                            endIndex = mountPath.length() - 2;
                        }
                        shareNames.addElement(mountPath.substring(MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION.length(), endIndex));
                        SMBShareKind.addElement(Boolean.FALSE);
                    }
                }
            }

            System.out.println("Shares found:");
            for (int i = 0; i < mountPoints.size() ; i++) {
                System.out.println("\tServer : Share : Mount_Point " + serverNames.elementAt(i) + " : " + shareNames.elementAt(i) + " : " + mountPoints.elementAt(i));
            }
        }
        catch (IOException e)
        {
            System.err.println("\nIOException: " + e.getMessage());
        }
        catch (SecurityException e)
        {
            System.err.println("\nSecurityException: " + e.getMessage());
        }
        catch (InterruptedException e)
        {
            System.err.println("\nInterruptedException: " + e.getMessage());
        }
        // build the return value and return it
        shares = new MacMountUtils.MountLocation[shareNames.size()];
        for (int i = 0; i < shares.length ; i++) {
            shares[i] = new MacMountUtils.MountLocation((String)shareNames.elementAt(i), 
                                        (String)serverNames.elementAt(i), 
                                        ((Boolean)SMBShareKind.elementAt(i)).booleanValue(),
                                        (String)mountPoints.elementAt(i));        
        }
        s_Shares = shares;        
        return shares;
    }             
    
    /**
     * Splits the string into an array split around all occurences of the delim<br>
     * @param sourceString string to be split
     * @param delim delimiter that defines the splitting 
     * @return Array of Strings
     */
    public static String[] split(String sourceString, String delim) {
        // Runs of the delimiter are treated as a single split, and leading or trailing delimiters
        // give no empty entries. For example, "a\n\nb\n" becomes ["a","b"].
        StringTokenizer splitter = new StringTokenizer(sourceString, delim, false);
        String[] result = new String[splitter.countTokens()];
        int i = 0;
        while (splitter.hasMoreTokens()) {
            result[i++] = splitter.nextToken();
        }
        return result;
    }

    /**
     * Compares only the start of os.version. "10.40" would also match. A missing property throws a
     * NullPointerException.
     */
    public static boolean IsOnMacOSXv10point4() {
        String version = System.getProperty("os.version");
        return version.startsWith("10.4");
    }
    
    private static String[] createMacOSXMountParams(String userName, String password, String server, String share, boolean isSMBMount) {
        StringBuffer fmtUsrPwd = new StringBuffer();
        if (userName != null && !userName.equals(""))
        {
            fmtUsrPwd.append(escapeAppleScript(userName));
            if (password != null && !password.equals(""))
            {
                fmtUsrPwd.append(":");
                fmtUsrPwd.append(escapeAppleScript(password));
            }
            fmtUsrPwd.append("@");
        }
                    
        String smbMountScript = null;
        
        if (isSMBMount) {
            smbMountScript = "mount volume \"smb://";            
        }
        else {
            smbMountScript = "mount volume \"afp://";
        }
        
        // The closing quote is added after escaping, so only the server and share text is escaped.
        String mountLocation = escapeAppleScript(server+"/"+share)+"\"";
        String[] params = new String[3];
        params[0] = "osascript";
        params[1] = "-e";
        params[2] = smbMountScript+fmtUsrPwd.toString()+mountLocation;
        
        // the credentials are masked in the log output
        System.out.println("createMacOSXMountParams: (" + params[0] + " " + params[1] + " " + smbMountScript + (fmtUsrPwd.length() > 0 ? "****@" : "") + mountLocation + ")");
        
        return params;
    }

    // escapes text placed inside an AppleScript string literal
    private static String escapeAppleScript(String text) {
        // Backslashes are doubled before quotes are escaped. Otherwise the backslash added in
        // front of each quote would be doubled as well. A null value becomes the text "null".
        return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
    }
    
    /**
     * Given a network path {NET_PATH}, find out if it presently mounted on a Mac.<br>
     * If it is, then return an encoded path of the mount that holds the given path: <br>
     * {ENCODED_NET_PATH}<br>
     * Otherwise the path is returned as null.<br>
     *
     * @param filePath The network path to see if mounted.
     * @return String The encoded network path or null if not mounted.
     *
     **/
    public static String isMacNetworkPath(String filePath)
    {
        String encodeNetworkPath = null;
        // check to see if we're on share
        ShareLocation[] mountedShares = MacMountUtils.GetShares();
        for (int i = 0 ; i < mountedShares.length ; i++)
        {
            // this is a bit hackish to check for mounted shares
            if (mountedShares[i] instanceof MacMountUtils.MountLocation)
            {
                MountLocation nextMountLoc = (MountLocation)mountedShares[i];
                // The trailing "/" stops a mount named "Data" from claiming paths under
                // "/Volumes/Data-1/". A path equal to the mount folder with no trailing slash is
                // not matched.
                String fullMountPath = MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION + nextMountLoc.getMountPath() + MacMountUtils.kMAC_SYSTEM_FILE_SEPARATOR;
                if (filePath.startsWith(fullMountPath))
                {
                    // Returns the full MountLocation encoding, for example
                    // ":server:srv:share:Data*:mountP:Data-1:isSMB:true".
                    encodeNetworkPath = nextMountLoc.toString();
                    break;
                }
            }
        }
        return encodeNetworkPath;
    }  
    
    public static boolean MountShareFromEncodedPath(String encodedPath)
    {
    	boolean mountPerformed = false;
        if ((encodedPath != null) && (encodedPath.length() > 0))
        {
            MacMountUtils.MountLocation ml = new MacMountUtils.MountLocation(encodedPath);
            System.out.println("Created Mount Location = " + ml.toString());
            // Passes "" credentials. These are non-null, so MountShare makes its retry pass with
            // null credentials.
            mountPerformed = MountShare(ml.getServerName(), ml.getShareName(), null, ml.isSMB(), "", "");
        }  
        return mountPerformed;
    }
    
    /**
     * Normalize this network path to point to the current mount folder of the share<br>
     * given by serverName and shareName, but keep the relative file path the same.<br>
     * Returns the newly normalized path.
     *
     * @param serverName The name of the server from the url (does not include the mount).
     * @param shareName The name of the share from the url (does not include the mount).
     * @param selectedPath The url path.
     * @return String The new normalized path.
     **/
    public static String NormalizeNetworkPath(String serverName,
                                              String shareName,
                                              String selectedPath)
    {
        String normalizedPath = selectedPath;
        
        // The path is returned unchanged unless the server, share and path are all non-empty and
        // the path starts with "/Volumes/".
        if (serverName != null && serverName.length() > 0) {
            if ((selectedPath != null) && (selectedPath.length() > 0) &&
                (shareName != null) && (shareName.length() > 0))
            {
                ShareLocation[] mountedShares = MacMountUtils.GetShares();
                // Finds out the current name used for the mount path.
                // As the share name can with different extension <SHARE_NAME>-1 etc.
                String currentShareName = "";

                // The last matching entry wins. If no entry matches, currentShareName stays empty.
                for (int i = 0 ; i < mountedShares.length ; i++) {
                    // this is a bit hackish to check for mounted shares
                    if (mountedShares[i] instanceof MacMountUtils.MountLocation) {
                        MountLocation nextMountLoc = (MountLocation) mountedShares[i];
                        if (nextMountLoc.getServerName().equalsIgnoreCase(serverName) && nextMountLoc.getShareName().equalsIgnoreCase(shareName)) {
                            currentShareName = nextMountLoc.getMountPath();
                        }
                    }
                }

                // Replace the mount folder with the current one.
                if (selectedPath.startsWith(MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION)) {
                    // Finds the '/' that ends the mount folder name. For example, with mount
                    // "Data-1", "/Volumes/Data/dir/f.txt" becomes "/Volumes/Data-1/dir/f.txt".
                    // "/Volumes/Data" has no such slash and becomes "/Volumes/Data-1/".
                    int index = selectedPath.indexOf(MacMountUtils.kMAC_SYSTEM_FILE_SEPARATOR, MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION.length());
                    String relativePath = "";
                    if (index > 0) {
                        relativePath = selectedPath.substring(index + 1);
                    } 
                    if (relativePath != null)  {
                        // create the new path
                        normalizedPath = MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION + currentShareName + MacMountUtils.kMAC_SYSTEM_FILE_SEPARATOR + relativePath;
                    }
                }
            }
        }

        return normalizedPath;
    }
    
    /**
     * Normalize this network path to point to the current mount folder of the share<br>
     * determined by the encodedPath, but keep the relative file path the same.<br>
     * Returns the newly normalized path.
     *
     * @param encodedPath The encoded net path.
     * @param selectedPath The url path.
     * @return String The new normalized path.
     **/
    public static String NormalizeNetworkPath(String encodedPath,
                                                     String selectedPath)
    {
        String normalizedPath = selectedPath;
        if (encodedPath != null && encodedPath.length() > 0) {
            MountLocation ml = new MountLocation(encodedPath);
            normalizedPath = NormalizeNetworkPath(ml.getServerName(), ml.getShareName(), selectedPath);
        }
        return normalizedPath;
    }    
    
    /**
     * Given a network path, whether or not it is presently mounted on a Mac,<br>
     * see if it is a MAC network path and return true or false.<br>
     *
     * @param path The URL path to see if a MAC network path.
     * @return boolean True or false.
     *
     **/
    public static boolean isNetworkPath(String path)
    {
        boolean isNetworkPath = false;
        if ((path != null) && (path.length() > 0))
        {
            if (path.startsWith(MacMountUtils.kMAC_DOUBLE_FILE_SEPARATOR))
            {
                isNetworkPath = true;
            }
        }

        return isNetworkPath;
    }
    
    public static String MountNetworkPath(String path)    
    {
        String newPath = path;
        if ((path != null) && (path.length() > 0))
        {
            // check to see if it's a unc
            if (path.startsWith(MacMountUtils.kMAC_DOUBLE_FILE_SEPARATOR))
            {
                // parse out the server and share name
                int firstInd = path.indexOf(MacMountUtils.kMAC_SYSTEM_FILE_SEPARATOR, MacMountUtils.kMAC_DOUBLE_FILE_SEPARATOR.length());
                if (firstInd > 0)
                {
                    int secondInd = path.indexOf(MacMountUtils.kMAC_SYSTEM_FILE_SEPARATOR, firstInd + 1);
                    String serverName = path.substring(MacMountUtils.kMAC_DOUBLE_FILE_SEPARATOR.length(), firstInd);                   
                    String shareName = "";
                    String relativePath = "";
                    if (secondInd > 0) {
                        shareName = path.substring(firstInd + 1, secondInd);
                        relativePath = path.substring(secondInd + 1);
                    } else {
                        shareName = path.substring(firstInd + 1);
                    }
                    System.out.println("MountNetworkPath. Try to mount with the next params. ServerName:" + serverName + " shareName:" + shareName + " relativePath:" + relativePath);                    
                    if (serverName != null && serverName.length() > 0 && shareName != null && shareName.length() > 0)
                    {
                        // Always mounts over SMB, with "" credentials and no IP address.
                        if (MountShare(serverName, shareName, null, true, "", ""))
                        {
                            // the shares have been mounted try to normalize it
                            newPath = MacMountUtils.kMAC_OS_X_SHARE_MOUNT_LOCATION + shareName + MacMountUtils.kMAC_SYSTEM_FILE_SEPARATOR + relativePath;
                            System.out.println("MountNetworkPath. Mount was found, try to normalize the path:  " + newPath);
                            newPath = NormalizeNetworkPath(serverName, shareName, newPath);
                            System.out.println("MountNetworkPath. Normalizer path: " + newPath);
                        }
                    }
                }
            }
        }
        
        return newPath;
    }
    
    
    // Utility object to help store an individual share
    public static class ShareLocation
    {
        private String m_shareName;
        private String m_serverName;
        
        private static final String SERVER_NAME = ":server:";
        private static final String SHARE_NAME  = ":share:";

        
        public ShareLocation(String decodedString)
        {
            fromString(decodedString);
        }
        
        public ShareLocation(String shareName, String serverName)
        {
            m_shareName = shareName;
            m_serverName = serverName;
        }
        
        public String getShareName()
        {
            return m_shareName;
        }
        
        public String getServerName()
        {
            return m_serverName;
        }
        
        public String toString()
        {
            // Encoding is ":server:<server>:share:<share>*". The "*" marks the end of the share,
            // so a share name containing "*" or ":share:" does not decode to the same value.
            return SERVER_NAME + m_serverName + SHARE_NAME + m_shareName +"*";
        }

        /**
         * Takes an encoded String and reinitializes the share and server names.
         * @param stringValue The encoded share location
         */
        private void fromString(String stringValue)
        {
            if ((stringValue != null) && (stringValue.length() > 0))
            {
                int serverInd = stringValue.indexOf(SERVER_NAME);
                int shareInd = stringValue.indexOf(SHARE_NAME);
                int endInd = stringValue.indexOf("*");

                // shareInd must be greater than 0 because ":server:" comes first. If a marker is
                // missing, both names stay null.
                if ((serverInd >= 0) && (shareInd > 0) && (endInd > 0))
                {             
                   m_serverName = stringValue.substring(serverInd + SERVER_NAME.length(),shareInd);
                   m_shareName  = stringValue.substring(shareInd + SHARE_NAME.length(),endInd);
                }
            }
        }   
    }
    
    /**
     * Marks a share that GetShares found in the live mount list. The instanceof checks elsewhere
     * rely on this to tell real mounts from plain requests.
     */
    public static class MountLocation extends ShareLocation {
        private boolean m_isSMB;
        private String m_mountPath;

         private static final String MOUNT_NAME = ":mountP:";
         private static final String IS_SMB_NAME = ":isSMB:";

        public MountLocation(String decodedString)
        {
            // Each class parses the same string. The parent reads the server and share, and this
            // class reads the mount path and protocol.
            super(decodedString);
            fromString(decodedString);
        }

        public MountLocation(String shareName, String serverName, boolean isSMB, String mountPath)
        {
            super(shareName, serverName);
            assert mountPath != null;
            m_mountPath = mountPath;
            m_isSMB = isSMB;
        }

        public String getMountPath()
        {
            return m_mountPath;
        }

        public boolean isSMB()
        {
            return m_isSMB;
        }

        public String toString()
        {
            return super.toString() + MOUNT_NAME + m_mountPath + IS_SMB_NAME + (isSMB() ? "true" : "false");
        }

        /**
         * Takes an encoded String and reinitializes the mount path and protocol kind.
         * @param stringValue The encoded mount location
         */
        private void fromString(String stringValue)
        {
            if ((stringValue != null) && (stringValue.length() > 0))
            {
                int mpInd = stringValue.indexOf(MOUNT_NAME);
                int isSMBInd = stringValue.indexOf(IS_SMB_NAME);

                // If either marker is missing, the mount path stays null and isSMB stays false.
                // Anything other than "true" after ":isSMB:", ignoring case, parses as false.
                if ((mpInd > 0) && (isSMBInd > 0))
                {
                    m_mountPath = stringValue.substring(mpInd + MOUNT_NAME.length(),isSMBInd);
                    m_isSMB = Boolean.parseBoolean(stringValue.substring(isSMBInd + IS_SMB_NAME.length()));
                }
            }
        }
    }  // end MountLocation class    
}
