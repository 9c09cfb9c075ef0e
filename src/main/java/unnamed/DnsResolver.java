/*
 * Resolves host names to address lists; SYSTEM asks InetAddress.getAllByName for every address of
 * a host. A null hostname and a NullPointerException from the platform lookup both become
 * UnknownHostException, the latter keeping the original as its cause, so callers handle one
 * exception type.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface DnsResolver {
	DnsResolver SYSTEM = new DnsResolver() {
		
		public List<InetAddress> lookup(String hostname)
				throws UnknownHostException {
			if (hostname == null) throw new UnknownHostException("hostname == null");
		    try {
		    	return Arrays.asList(InetAddress.getAllByName(hostname));
		    } catch (NullPointerException e) {
		      UnknownHostException unknownHostException =
		          new UnknownHostException(Strings.concat("Broken system behaviour for dns lookup of ", hostname));
		      unknownHostException.initCause(e);
		      throw unknownHostException;
		    }
		}
	};

	List<InetAddress> lookup(String hostname) throws UnknownHostException;

}
