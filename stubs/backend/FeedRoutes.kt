/*
 * Part of the backend stand-in (see BackendServer.kt): the poll of the day and the brand grid in
 * the trial feed, and the ad server's answer endpoint (BaseApi.submitPoll, POST
 * ad/surveyresultacl/) that polls and inline surveys send their picks to. The poll's question and
 * answers are named here; its votes are state: the totals the app computes the shares from are
 * counted from them, and each submit adds its picks.
 */
package backend

import com.google.gson.JsonObject
import java.util.WeakHashMap

/** The poll's answers: id, text and the votes they start with, so the shares differ. */
private val pollAnswers = listOf(Triple("a1", "Vitamin C", 3), Triple("a2", "Niacinamide", 6))

private val votes = WeakHashMap<BackendServer, MutableMap<String, Int>>()

/** Votes per answer id of this server's poll. */
internal val BackendServer.pollVotes: MutableMap<String, Int>
    get() = synchronized(votes) { votes.getOrPut(this) { pollAnswers.associate { it.first to it.third }.toMutableMap() } }

/** The POLL row (PollOfDayNetworkModel): one question with its and each answer's vote total. */
internal fun BackendServer.pollRow() = obj("id" to "poll", "type" to "POLL", "detail" to obj(
    "title" to "Poll of the day", "bucks" to 10, "data" to array(listOf(obj(
        "id" to "q1", "question" to "Which serum do you use?", "total" to pollVotes.values.sum(),
        "answers" to array(pollAnswers.map { (id, value) -> obj("id" to id, "value" to value, "total" to pollVotes[id]) }),
    ))),
))

/** A BRAND_VIEW_GRID row (TrialBrandCurationGridNetworkModel): the brands with trial products, with a view-all. */
internal fun BackendServer.brandGridRow() = obj("id" to "brands", "type" to "BRAND_VIEW_GRID", "data" to array(listOf(obj(
    "id" to "brands", "title" to "Brands to try", "explore_more" to "All brands",
    "data" to array(brands.filter { b -> products.any { it.isTrial() && it.int("brand_id") == b.int("id") } }
        .map { obj("id" to it.int("id").toString(), "title" to it.str("name"), "store_id" to it.int("id")) }),
))))

/** Each picked answer of the poll counts a vote; picks of other questions (a survey's) are taken without effect. */
internal fun BackendServer.feedRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("POST", Regex("/ad/surveyresultacl")) { req ->
        req.body.getAsJsonArray("answers")?.forEach { answer ->
            answer.asJsonObject.get("answer_id")?.asString?.let { id -> pollVotes.computeIfPresent(id) { _, n -> n + 1 } }
        }
        ok(JsonObject())
    },
)
