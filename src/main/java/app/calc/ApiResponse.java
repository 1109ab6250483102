package app.calc;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** Ответ: код HTTP, тело, код и сообщение ошибки. */
public final class ApiResponse {
    public final int status;
    public final Object body;
    public final String code;
    public final String message;
    public final int subCode;

    /** Конструктор со значениями по умолчанию: бит 2 маски даёт пустое тело, бит 8 — пустое сообщение. */
    public ApiResponse(int status, int defaultsMask, Object body, String message) {
        // code is always empty and subCode 0 here. Mask 10 sets both bits, which gives a null body
        // and an empty message together.
        this(status, (defaultsMask & 2) != 0 ? null : body, "", (defaultsMask & 8) != 0 ? "" : message, 0);
    }

    public ApiResponse(int status, Object body, String code, String message, int subCode) {
        // A null code or message throws before any field is assigned.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.body = body;
        this.code = code;
        this.message = message;
        this.subCode = subCode;
    }

    /** Удобный доступ к телу как JSONObject (или {}). */
    public final JSONObject bodyObject() {
        return body instanceof JSONObject ? (JSONObject) body : new JSONObject();
    }

    /**
     * Any 2xx status counts as success; 199 and 300 both fail.
     */
    public final boolean isSuccess() { return status >= 200 && status < 300; }
}
