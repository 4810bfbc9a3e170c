/*
 * Base exception for this service's errors, passing message and cause straight through to
 * ServiceException's matching constructors.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.ServiceException

public open class MailManagerException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
