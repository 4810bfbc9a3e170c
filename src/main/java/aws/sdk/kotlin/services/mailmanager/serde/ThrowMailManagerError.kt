/*
 * Turns a failed rpcv2Cbor response into a thrown exception, and every operation's throw...Error
 * helper ends here. The payload is parsed once for an error code and message. The code selects a
 * deserializer from the operation's list, and that deserializer reads the modeled exception from
 * the same payload. Error metadata from the response is then attached before the throw.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Throws the modeled exception whose code the error body names, out of the operation's [errors], or
 * else a plain MailManagerException.
 */
internal fun throwMailManagerError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
    vararg errors: Pair<String, HttpDeserializer.NonStreaming<out MailManagerException>>,
): Nothing {
    // The already-read payload is put back on the response, and a copy of the call with that
    // response is what the deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not an rpcv2Cbor error, such as an HTML page, fails here. It is rethrown with
    // a fixed message and no error details, and the parse failure is kept as the cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are compared for equality with errorDetails.code. The test sends
    // "com.example#ValidationException" and gets a ValidationException, so the code arrives here
    // without its namespace. If no name matches, a plain MailManagerException with the parsed
    // message is thrown.
    val ex = errors.firstOrNull { it.first == errorDetails.code }?.second?.deserialize(context, wrappedCall, payload)
        ?: MailManagerException(errorDetails.message)
    // Metadata is set on both the modeled and the fallback exceptions, from the unwrapped call's
    // response plus the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
