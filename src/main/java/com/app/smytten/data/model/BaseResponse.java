package com.app.smytten.data.model;

import com.google.gson.JsonElement;

/**
 * Java, because Kotlin callers read both {@code message} and {@code getMessage()}. {@code content}
 * stays raw JSON for the subclasses to re-parse; {@code data} only carries a local model to
 * observers and is never read from or written to JSON.
 */
public class BaseResponse {
    private String message;
    private JsonElement content;
    private Response response;
    private transient Object data;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public JsonElement getContent() { return content; }
    public void setContent(JsonElement content) { this.content = content; }
    public Response getResponse() { return response; }
    public void setResponse(Response response) { this.response = response; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }

    public Integer getError() { return response == null ? null : response.error; }

    public class Response {
        private Integer error;
        private String message;

        public Integer getError() { return error; }
        public void setError(Integer error) { this.error = error; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
    }
}
