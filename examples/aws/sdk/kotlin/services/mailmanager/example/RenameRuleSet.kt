// Example: lists the rule sets, renames the first one, and lists them again.
package aws.sdk.kotlin.services.mailmanager.example

import aws.sdk.kotlin.services.mailmanager.MailManagerClient
import aws.sdk.kotlin.services.mailmanager.model.ListRuleSetsRequest
import aws.sdk.kotlin.services.mailmanager.model.UpdateRuleSetRequest
import kotlinx.coroutines.runBlocking

/**
 * args[0] is the endpoint URL, and a missing argument throws before any client exists. `use`
 * closes the client even when a call throws.
 */
public fun main(args: Array<String>): Unit = runBlocking {
    MailManagerClient(MailManagerClient.Config(endpointUrl = args[0])).use { client ->
        val before = client.listRuleSets(ListRuleSetsRequest {}).ruleSets.orEmpty()
        before.forEach { println("rule set ${it.ruleSetId}: ${it.ruleSetName}") }
        // An empty list prints a message and leaves the block, so no update is sent.
        val first = before.firstOrNull() ?: return@use println("no rule sets")
        // For example, a rule set named inbound becomes inbound-renamed.
        client.updateRuleSet(UpdateRuleSetRequest { ruleSetId = first.ruleSetId; ruleSetName = "${first.ruleSetName}-renamed" })
        client.listRuleSets(ListRuleSetsRequest {}).ruleSets.orEmpty().forEach {
            println("after rename: rule set ${it.ruleSetId}: ${it.ruleSetName}")
        }
    }
}
