/*
 * Forwards each response: the handler's converter turns it into another value, which the static
 * ResponseHandler.deliver then receives.
 */
package unnamed;

public final class ResponseForwarder implements ResponseListener {
    public final ResponseHandler handler;
    
    public ResponseForwarder(final ResponseHandler handler) {
        super();
        this.handler = handler;
    }
    
    @Override
    public final void onResponse(final Response response) {
        ResponseHandler.deliver(this.handler.converter.convert(response));
    }
}
