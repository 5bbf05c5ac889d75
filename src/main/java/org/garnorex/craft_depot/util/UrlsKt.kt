package org.garnorex.craft_depot.util

const val BASE_URL = "http://203.0.113.10/api/"
const val SITE_URL = "https://site.example"
const val PRIVACY_POLICY_URL = "https://policy.example/about"
