package org.garnorex.craft_depot.util

/** The API server; the system property craft_depot.base_url points runs and tests elsewhere. */
val BASE_URL: String get() = System.getProperty("craft_depot.base_url", "http://203.0.113.10/api/")
const val SITE_URL = "https://site.example"
const val PRIVACY_POLICY_URL = "https://policy.example/about"
