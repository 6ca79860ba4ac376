/*
 * Declares checks on whether protocol configuration applies to an SSLSocket, plus methods that set
 * protocols with a callback and read the selected one. Both of these may throw
 * NoSuchMethodException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public abstract interface SocketProtocolProvider
{
  public abstract boolean isAvailable();
  
  public abstract boolean isSupported(SSLSocket paramSSLSocket);
  
  public abstract void setProtocols(SSLSocket paramSSLSocket, String paramString, List paramList, SocketCallback paramSocketCallback)
    throws NoSuchMethodException;
  
  public abstract String selectProtocol(SSLSocket paramSSLSocket)
    throws NoSuchMethodException;
}
