package unnamed;

public interface RequestHandler {

    void handle(RequestMessage request, ResponseMessage response, ExecutionContext context)
            throws HandlerException;

    Object execute(RequestMessage request, ResponseMessage response, ExecutionContext context) throws RequestException, HandlerException;

}
