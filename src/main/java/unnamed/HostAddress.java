/*
 * Pairs a canonical hostname with an InetAddress, with value equality, hashing and text form built
 * from both.
 */
package unnamed;

import java.net.InetAddress;

public final class HostAddress{
	public final InetAddress address;
	public final String hostname;
	
	public HostAddress(String hostname, InetAddress address){
		this.address = address;
		// The hostname is stored only in its canonical form, so equals compares canonical names; a
		// null result from HostnameUtils.canonicalize is reported through Errors.fail with the raw
		// name.
		String validated = HostnameUtils.canonicalize(hostname);
		if (validated != null){
			this.hostname = validated;
		} else {
			Errors.fail(("unexpected hostname: ".concat(hostname)));
			throw null;
		}
	}
	
	@Override
	public final boolean equals(Object object){
        boolean result;
		if (!(object instanceof HostAddress)) {
            result = false;
        } else
        {
            final HostAddress other = (HostAddress) object;
            if(other.hostname.equals(hostname) && ObjectUtils.areEqual(other.address, address) ){
                return true;
            }else {
                result = false;
            }

        }

        return result;
	}

    @Override
    public final int hashCode() {
        // Computed as the hostname's hash times 31 plus the address's hash.
        return address.hashCode() + (hostname.hashCode() * 31);
    }

    @Override
	public final String toString(){
        // Formats as the hostname, a slash, then the numeric address text.
        return (new StringBuilder(hostname)).append('/').append(address.getHostAddress()).toString();
	}
}
