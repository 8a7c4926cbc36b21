/*
 * Drives ServerRequest.enqueue against a throwaway HTTP server on a free local port, whose status
 * and body each test sets just before the call. reply() builds the envelope the app expects: a
 * JSON object whose myData field is itself a JSON string holding value, msg and exception.
 * replyRaw() sends any body as it is. Each call clears the previous outcome, enqueues one request
 * and waits on the main looper until either listener method has run, so the assertions read the
 * result of that call alone.
 */
package ir.bridatix.hamrahsabz.Api;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.base.ApiResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** ServerRequest's rules on the server's reply, against a local server that answers as told. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler threads read these while the test thread writes them.
     */
    private volatile int status;
    private volatile String body;

    /**
     * Set by the listener callbacks and polled by waitFor to tell when the reply has arrived.
     */
    private volatile JsonObject successValue;
    private volatile String error;

    @Before
    public void startServer() throws Exception {
        TestBackend.start();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void reply(int status, String value, String msg, String exception) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("value", value);
        data.addProperty("msg", msg);
        data.addProperty("exception", exception);
        JsonObject envelope = new JsonObject();
        // myData is added as a string, so the app must parse a second layer of JSON out of it.
        envelope.addProperty("myData", data.toString());
        replyRaw(status, envelope.toString());
    }

    private void replyRaw(int status, String body) throws Exception {
        this.status = status;
        this.body = body;
        successValue = null;
        error = null;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The request code 7 rides along in ApiResult, and the success callback checks that it
        // comes back unchanged; the endpoint itself does not matter, since the server answers
        // every path alike.
        new ServerRequest().enqueue(new ApiResult<>(7, retrofit.create(MainApi.class).checkForUpdate("", "{}")), new ResultListener() {
            @Override
            public void onSuccess(ApiResult apiResult, JsonObject value, String message) {
                assertEquals(7, apiResult.getCode());
                successValue = value;
            }

            @Override
            public void onError(ApiResult apiResult, String errorMessage) {
                error = errorMessage;
            }
        });
        TestBackend.waitFor(() -> successValue != null || error != null);
    }

    @Test
    public void successAndTheDictionaryExceptionHandOnTheValue() throws Exception {
        reply(200, "{\"version\":1}", "", "null");
        assertEquals(1, successValue.get("version").getAsInt());
        reply(200, "{\"version\":2}", "", "The given key was not present in the dictionary.");
        assertEquals(2, successValue.get("version").getAsInt());
        // A JSON null value still reaches onSuccess, as an empty object.
        reply(200, "null", "", "null");
        assertEquals(0, successValue.size());
    }

    @Test
    public void anotherExceptionGivesTheServersMessage() throws Exception {
        reply(200, "null", "شماره نامعتبر است", "Some server failure");
        assertEquals("شماره نامعتبر است", error);
    }

    @Test
    public void aMalformedOrFailedReplyIsAServerError() throws Exception {
        String serverError = RuntimeEnvironment.getApplication().getString(R.string.serverError);
        // Four failures must all map to the serverError string: myData that is not JSON, a value
        // that is an array rather than an object, a 500 status, and a refused connection once the
        // server is stopped.
        replyRaw(200, "{\"myData\":\"not json\"}");
        assertEquals(serverError, error);
        reply(200, "[1,2]", "", "null");
        assertEquals(serverError, error);
        replyRaw(500, "{}");
        assertEquals(serverError, error);
        server.stop(0);
        replyRaw(200, "{}");
        assertEquals(serverError, error);
    }
}
