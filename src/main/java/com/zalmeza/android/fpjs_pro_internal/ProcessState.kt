/*
 * Maps a fixed set of singleton keys to entries of an encoded string table and decodes them on
 * demand, and keeps a coarse uptime tick that all callers share. Each key is an object of the
 * sealed ProcessState. stateIndex turns a key into a table index: either its own number from 0 to
 * 251, or the slot its Named parent was given. stateName and its many alias getters fetch
 * StringTable.encodedEntries() at that index. They pass the entry through a StringCipher that is
 * built lazily and shared via the companion, then decode the bytes as UTF-8. The companion
 * TickHolder also holds the mutable call counter and cached tick that uptimeTick reads and
 * refreshes.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

/**
 * Sealed, so every subclass lives here and stateIndex's when can cover them without an else. A new
 * direct object that isn't added to that when is a compile error. Any new Named subclass is
 * already covered by the Named branch through its slot.
 */
internal sealed class ProcessState {
    /**
     * The numbered objects State0 to State251 each return their own number from stateIndex, so
     * StateN reads table entry N. The few renamed objects in this run keep the number of the
     * position they fill.
     */
    object State0 : ProcessState()
    object State1 : ProcessState()
    object State2 : ProcessState()
    object State3 : ProcessState()
    object State4 : ProcessState()
    object State5 : ProcessState()
    object State6 : ProcessState()
    object State7 : ProcessState()
    object State8 : ProcessState()
    object State9 : ProcessState()
    object State10 : ProcessState()
    object State11 : ProcessState()
    object State12 : ProcessState()
    object State13 : ProcessState()
    object State14 : ProcessState()
    object State15 : ProcessState()
    object State16 : ProcessState()
    object State17 : ProcessState()
    object State18 : ProcessState()
    object State19 : ProcessState()
    object State20 : ProcessState()
    object State21 : ProcessState()
    object State22 : ProcessState()
    object State23 : ProcessState()
    object State24 : ProcessState()
    object State25 : ProcessState()
    object State26 : ProcessState()
    object State27 : ProcessState()
    object State28 : ProcessState()
    object State29 : ProcessState()
    object State30 : ProcessState()
    object State31 : ProcessState()
    object State32 : ProcessState()
    object State33 : ProcessState()
    object State34 : ProcessState()
    object State35 : ProcessState()
    object State36 : ProcessState()
    object State37 : ProcessState()
    object State38 : ProcessState()
    object State39 : ProcessState()
    object State40 : ProcessState()
    object State41 : ProcessState()
    object State42 : ProcessState()
    object State43 : ProcessState()
    object State44 : ProcessState()
    object State45 : ProcessState()
    object State46 : ProcessState()
    object State47 : ProcessState()
    object State48 : ProcessState()
    object State49 : ProcessState()
    object State50 : ProcessState()
    object State51 : ProcessState()
    object State52 : ProcessState()
    object State53 : ProcessState()
    object State54 : ProcessState()
    object State55 : ProcessState()
    object State56 : ProcessState()
    object State57 : ProcessState()
    object State58 : ProcessState()
    object State59 : ProcessState()
    object State60 : ProcessState()
    object State61 : ProcessState()
    object State62 : ProcessState()
    object State63 : ProcessState()
    object State64 : ProcessState()
    object State65 : ProcessState()
    object State66 : ProcessState()
    object State67 : ProcessState()
    object State68 : ProcessState()
    object State69 : ProcessState()
    object State70 : ProcessState()
    object State71 : ProcessState()
    object State72 : ProcessState()
    object State73 : ProcessState()
    object State74 : ProcessState()
    object State75 : ProcessState()
    object State76 : ProcessState()
    object State77 : ProcessState()
    object State78 : ProcessState()
    object State79 : ProcessState()
    object State80 : ProcessState()
    object State81 : ProcessState()
    /**
     * Despite its name, it is not a Named subclass. stateIndex gives it slot 82, the gap between
     * State81 and State83, so it reads table entry 82.
     */
    object SettingKeys : ProcessState()
    object State83 : ProcessState()
    object State84 : ProcessState()
    object State85 : ProcessState()
    object State86 : ProcessState()
    object State87 : ProcessState()
    /**
     * stateIndex gives it slot 88, filling the gap between State87 and State89.
     */
    object SignalKey : ProcessState()
    object State89 : ProcessState()
    object State90 : ProcessState()
    /**
     * stateIndex gives it slot 91, filling the gap between State90 and State92.
     */
    object CookieKey : ProcessState()
    object State92 : ProcessState()
    object State93 : ProcessState()
    object State94 : ProcessState()
    /**
     * stateIndex gives it slot 95, filling the gap between State94 and State96.
     */
    object QueryKeys : ProcessState()
    object State96 : ProcessState()
    object State97 : ProcessState()
    /**
     * stateIndex gives it slot 98, filling the gap between State97 and State99.
     */
    object DefaultConfig : ProcessState()
    object State99 : ProcessState()
    object State100 : ProcessState()
    object State101 : ProcessState()
    object State102 : ProcessState()
    object State103 : ProcessState()
    object State104 : ProcessState()
    object State105 : ProcessState()
    object State106 : ProcessState()
    object State107 : ProcessState()
    object State108 : ProcessState()
    object State109 : ProcessState()
    object State110 : ProcessState()
    object State111 : ProcessState()
    object State112 : ProcessState()
    object State113 : ProcessState()
    object State114 : ProcessState()
    object State115 : ProcessState()
    object State116 : ProcessState()
    object State117 : ProcessState()
    object State118 : ProcessState()
    object State119 : ProcessState()
    object State120 : ProcessState()
    object State121 : ProcessState()
    object State122 : ProcessState()
    object State123 : ProcessState()
    object State124 : ProcessState()
    object State125 : ProcessState()
    object State126 : ProcessState()
    object State127 : ProcessState()
    object State128 : ProcessState()
    object State129 : ProcessState()
    object State130 : ProcessState()
    object State131 : ProcessState()
    object State132 : ProcessState()
    object State133 : ProcessState()
    object State134 : ProcessState()
    object State135 : ProcessState()
    object State136 : ProcessState()
    object State137 : ProcessState()
    object State138 : ProcessState()
    object State139 : ProcessState()
    object State140 : ProcessState()
    object State141 : ProcessState()
    /**
     * stateIndex gives it slot 142, between State141 and State143. It is not the same key as
     * Default, a Named object at slot 256, so the two read different entries.
     */
    object Defaults : ProcessState()
    object State143 : ProcessState()
    object State144 : ProcessState()
    object State145 : ProcessState()
    object State146 : ProcessState()
    object State147 : ProcessState()
    object State148 : ProcessState()
    object State149 : ProcessState()
    object State150 : ProcessState()
    object State151 : ProcessState()
    object State152 : ProcessState()
    object State153 : ProcessState()
    object State154 : ProcessState()
    object State155 : ProcessState()
    object State156 : ProcessState()
    object State157 : ProcessState()
    object State158 : ProcessState()
    object State159 : ProcessState()
    object State160 : ProcessState()
    object State161 : ProcessState()
    object State162 : ProcessState()
    object State163 : ProcessState()
    object State164 : ProcessState()
    object State165 : ProcessState()
    object State166 : ProcessState()
    object State167 : ProcessState()
    object State168 : ProcessState()
    object State169 : ProcessState()
    object State170 : ProcessState()
    object State171 : ProcessState()
    object State172 : ProcessState()
    object State173 : ProcessState()
    object State174 : ProcessState()
    object State175 : ProcessState()
    object State176 : ProcessState()
    object State177 : ProcessState()
    object State178 : ProcessState()
    object State179 : ProcessState()
    object State180 : ProcessState()
    object State181 : ProcessState()
    object State182 : ProcessState()
    object State183 : ProcessState()
    object State184 : ProcessState()
    object State185 : ProcessState()
    object State186 : ProcessState()
    object State187 : ProcessState()
    object State188 : ProcessState()
    object State189 : ProcessState()
    object State190 : ProcessState()
    object State191 : ProcessState()
    object State192 : ProcessState()
    object State193 : ProcessState()
    object State194 : ProcessState()
    object State195 : ProcessState()
    object State196 : ProcessState()
    object State197 : ProcessState()
    object State198 : ProcessState()
    object State199 : ProcessState()
    object State200 : ProcessState()
    object State201 : ProcessState()
    object State202 : ProcessState()
    object State203 : ProcessState()
    object State204 : ProcessState()
    object State205 : ProcessState()
    object State206 : ProcessState()
    object State207 : ProcessState()
    object State208 : ProcessState()
    object State209 : ProcessState()
    object State210 : ProcessState()
    object State211 : ProcessState()
    object State212 : ProcessState()
    object State213 : ProcessState()
    object State214 : ProcessState()
    object State215 : ProcessState()
    object State216 : ProcessState()
    object State217 : ProcessState()
    object State218 : ProcessState()
    object State219 : ProcessState()
    object State220 : ProcessState()
    object State221 : ProcessState()
    object State222 : ProcessState()
    object State223 : ProcessState()
    object State224 : ProcessState()
    object State225 : ProcessState()
    object State226 : ProcessState()
    object State227 : ProcessState()
    object State228 : ProcessState()
    object State229 : ProcessState()
    object State230 : ProcessState()
    object State231 : ProcessState()
    object State232 : ProcessState()
    object State233 : ProcessState()
    object State234 : ProcessState()
    object State235 : ProcessState()
    object State236 : ProcessState()
    object State237 : ProcessState()
    object State238 : ProcessState()
    object State239 : ProcessState()
    object State240 : ProcessState()
    object State241 : ProcessState()
    object State242 : ProcessState()
    object State243 : ProcessState()
    object State244 : ProcessState()
    object State245 : ProcessState()
    object State246 : ProcessState()
    object State247 : ProcessState()
    object State248 : ProcessState()
    object State249 : ProcessState()
    object State250 : ProcessState()
    /**
     * Last numbered state, slot 251. Named slots start right after, at 252, so the two groups
     * share no slot.
     */
    object State251 : ProcessState()

    /**
     * Returns the table index this key reads. Each numbered or renamed object returns a literal,
     * and any Named object returns the slot passed to its constructor. For example, State17 gives
     * 17, SignalKey gives 88, CookieKey gives 91 and TitleKey gives 319.
     */
    fun stateIndex(): Int {
        // Objects are singletons, so each is check matches exactly one object. The Named branch
        // comes last, but no numbered or renamed object is a Named subclass, so branch order
        // doesn't change any result.
        return when (this) {
            is State0 -> 0
            is State1 -> 1
            is State2 -> 2
            is State3 -> 3
            is State4 -> 4
            is State5 -> 5
            is State6 -> 6
            is State7 -> 7
            is State8 -> 8
            is State9 -> 9
            is State10 -> 10
            is State11 -> 11
            is State12 -> 12
            is State13 -> 13
            is State14 -> 14
            is State15 -> 15
            is State16 -> 16
            is State17 -> 17
            is State18 -> 18
            is State19 -> 19
            is State20 -> 20
            is State21 -> 21
            is State22 -> 22
            is State23 -> 23
            is State24 -> 24
            is State25 -> 25
            is State26 -> 26
            is State27 -> 27
            is State28 -> 28
            is State29 -> 29
            is State30 -> 30
            is State31 -> 31
            is State32 -> 32
            is State33 -> 33
            is State34 -> 34
            is State35 -> 35
            is State36 -> 36
            is State37 -> 37
            is State38 -> 38
            is State39 -> 39
            is State40 -> 40
            is State41 -> 41
            is State42 -> 42
            is State43 -> 43
            is State44 -> 44
            is State45 -> 45
            is State46 -> 46
            is State47 -> 47
            is State48 -> 48
            is State49 -> 49
            is State50 -> 50
            is State51 -> 51
            is State52 -> 52
            is State53 -> 53
            is State54 -> 54
            is State55 -> 55
            is State56 -> 56
            is State57 -> 57
            is State58 -> 58
            is State59 -> 59
            is State60 -> 60
            is State61 -> 61
            is State62 -> 62
            is State63 -> 63
            is State64 -> 64
            is State65 -> 65
            is State66 -> 66
            is State67 -> 67
            is State68 -> 68
            is State69 -> 69
            is State70 -> 70
            is State71 -> 71
            is State72 -> 72
            is State73 -> 73
            is State74 -> 74
            is State75 -> 75
            is State76 -> 76
            is State77 -> 77
            is State78 -> 78
            is State79 -> 79
            is State80 -> 80
            is State81 -> 81
            is SettingKeys -> 82
            is State83 -> 83
            is State84 -> 84
            is State85 -> 85
            is State86 -> 86
            is State87 -> 87
            is SignalKey -> 88
            is State89 -> 89
            is State90 -> 90
            is CookieKey -> 91
            is State92 -> 92
            is State93 -> 93
            is State94 -> 94
            is QueryKeys -> 95
            is State96 -> 96
            is State97 -> 97
            is DefaultConfig -> 98
            is State99 -> 99
            is State100 -> 100
            is State101 -> 101
            is State102 -> 102
            is State103 -> 103
            is State104 -> 104
            is State105 -> 105
            is State106 -> 106
            is State107 -> 107
            is State108 -> 108
            is State109 -> 109
            is State110 -> 110
            is State111 -> 111
            is State112 -> 112
            is State113 -> 113
            is State114 -> 114
            is State115 -> 115
            is State116 -> 116
            is State117 -> 117
            is State118 -> 118
            is State119 -> 119
            is State120 -> 120
            is State121 -> 121
            is State122 -> 122
            is State123 -> 123
            is State124 -> 124
            is State125 -> 125
            is State126 -> 126
            is State127 -> 127
            is State128 -> 128
            is State129 -> 129
            is State130 -> 130
            is State131 -> 131
            is State132 -> 132
            is State133 -> 133
            is State134 -> 134
            is State135 -> 135
            is State136 -> 136
            is State137 -> 137
            is State138 -> 138
            is State139 -> 139
            is State140 -> 140
            is State141 -> 141
            is Defaults -> 142
            is State143 -> 143
            is State144 -> 144
            is State145 -> 145
            is State146 -> 146
            is State147 -> 147
            is State148 -> 148
            is State149 -> 149
            is State150 -> 150
            is State151 -> 151
            is State152 -> 152
            is State153 -> 153
            is State154 -> 154
            is State155 -> 155
            is State156 -> 156
            is State157 -> 157
            is State158 -> 158
            is State159 -> 159
            is State160 -> 160
            is State161 -> 161
            is State162 -> 162
            is State163 -> 163
            is State164 -> 164
            is State165 -> 165
            is State166 -> 166
            is State167 -> 167
            is State168 -> 168
            is State169 -> 169
            is State170 -> 170
            is State171 -> 171
            is State172 -> 172
            is State173 -> 173
            is State174 -> 174
            is State175 -> 175
            is State176 -> 176
            is State177 -> 177
            is State178 -> 178
            is State179 -> 179
            is State180 -> 180
            is State181 -> 181
            is State182 -> 182
            is State183 -> 183
            is State184 -> 184
            is State185 -> 185
            is State186 -> 186
            is State187 -> 187
            is State188 -> 188
            is State189 -> 189
            is State190 -> 190
            is State191 -> 191
            is State192 -> 192
            is State193 -> 193
            is State194 -> 194
            is State195 -> 195
            is State196 -> 196
            is State197 -> 197
            is State198 -> 198
            is State199 -> 199
            is State200 -> 200
            is State201 -> 201
            is State202 -> 202
            is State203 -> 203
            is State204 -> 204
            is State205 -> 205
            is State206 -> 206
            is State207 -> 207
            is State208 -> 208
            is State209 -> 209
            is State210 -> 210
            is State211 -> 211
            is State212 -> 212
            is State213 -> 213
            is State214 -> 214
            is State215 -> 215
            is State216 -> 216
            is State217 -> 217
            is State218 -> 218
            is State219 -> 219
            is State220 -> 220
            is State221 -> 221
            is State222 -> 222
            is State223 -> 223
            is State224 -> 224
            is State225 -> 225
            is State226 -> 226
            is State227 -> 227
            is State228 -> 228
            is State229 -> 229
            is State230 -> 230
            is State231 -> 231
            is State232 -> 232
            is State233 -> 233
            is State234 -> 234
            is State235 -> 235
            is State236 -> 236
            is State237 -> 237
            is State238 -> 238
            is State239 -> 239
            is State240 -> 240
            is State241 -> 241
            is State242 -> 242
            is State243 -> 243
            is State244 -> 244
            is State245 -> 245
            is State246 -> 246
            is State247 -> 247
            is State248 -> 248
            is State249 -> 249
            is State250 -> 250
            is State251 -> 251
            is Named -> slot
        }
    }

    /**
     * A key the files name whose slot among the numbered states can't be told without decoding
     * the table: it gets a slot of its own, past the numbered ones.
     */
    sealed class Named(val slot: Int) : ProcessState()

    // Named keys whose slots can't be told without decoding, each with a slot of its own.
    object ActionKey : Named(252)
    /**
     * From ActionKey's 252, the slots climb by one per object down to VersionKey's 321, and only
     * FirstState falls outside the run. Nothing here checks for duplicates, so two objects given
     * the same slot would read the same table entry.
     */
    object CategoryKey : Named(253)
    object CodeKey : Named(254)
    object Current : Named(255)
    /**
     * Slot 256. It is distinct from Defaults (slot 142) and DefaultConfig (slot 98), and each of
     * the three reads its own entry.
     */
    object Default : Named(256)
    object DenaryKey : Named(257)
    object DetailKey : Named(258)
    object EnabledKey : Named(259)
    object EventsKey : Named(260)
    object ExtendedScanDurationKey : Named(261)
    object ExtraKey : Named(262)
    object FileTimestampsCommand : Named(263)
    object FinalCheckEnabledKey : Named(264)
    object FlagsKey : Named(265)
    object FooterKey : Named(266)
    object GetMethod : Named(267)
    object HeaderKey : Named(268)
    object HintKey : Named(269)
    object KeyAppVersion : Named(270)
    object KeyBoard : Named(271)
    object KeyBootTime : Named(272)
    object KeyBrand : Named(273)
    object KeyBuildId : Named(274)
    object KeyCountry : Named(275)
    object KeyDeviceModel : Named(276)
    object KeyOsVersion : Named(277)
    object KeyRegion : Named(278)
    object KeyTimezone : Named(279)
    object LabelKey : Named(280)
    object ListCountKey : Named(281)
    object ListHashKey : Named(282)
    object ModeKey : Named(283)
    object ModelState : Named(284)
    object NonaryKey : Named(285)
    object NoteKey : Named(286)
    object OctonaryKey : Named(287)
    object OriginKey : Named(288)
    object PostMethod : Named(289)
    object PrimaryKey : Named(290)
    object QuaternaryKey : Named(291)
    object QuinaryKey : Named(292)
    object RandomEntryKey : Named(293)
    object RandomSeedState : Named(294)
    object ResponseHeaders : Named(295)
    /**
     * Slot 296. FirstState, declared next, breaks the sequence, and SecondaryEnabledKey picks it
     * up again at 297.
     */
    object SecondState : Named(296)
    // StateHandlerA's key; StateHandlerB's is SecondState.
    object FirstState : Named(907)
    /**
     * Resumes the run at 297 after FirstState's 907, so slots 297 to 321 stay contiguous.
     */
    object SecondaryEnabledKey : Named(297)
    object SecondaryScanDurationKey : Named(298)
    object SecondarySleepBetweenAttemptsKey : Named(299)
    object SecondaryVersionKey : Named(300)
    object SenaryKey : Named(301)
    object SeptenaryKey : Named(302)
    object SettingsKey : Named(303)
    object Shared : Named(304)
    object SleepBetweenIncompleteAttemptsKey : Named(305)
    object StateKey : Named(306)
    object StatusKey : Named(307)
    object StrictModeEnabledKey : Named(308)
    object SubtitleKey : Named(309)
    object Suffix : Named(310)
    object TagKey : Named(311)
    object TertiaryEnabledKey : Named(312)
    object TertiaryFallbackEnabledKey : Named(313)
    object TertiaryKey : Named(314)
    object TertiaryScanDurationKey : Named(315)
    object TertiaryVersionKey : Named(316)
    object Text : Named(317)
    object ThreadIdState : Named(318)
    object TitleKey : Named(319)
    object ValueKey : Named(320)
    /**
     * Last of the named keys, at 321. No object here uses slots 322 to 399, so a new key can take
     * one of those without colliding.
     */
    object VersionKey : Named(321)

    // The file paths FileTimestampsSource reads, in its order (slots of their own, from 400).
    object First : Named(400)
    /**
     * Each path object is one slot above the one before it, so the Nth path sits at slot 399 + N.
     * For example, Second is at 401, and EightyFirst is at 480, which makes 81 path entries.
     */
    object Second : Named(401)
    object Third : Named(402)
    object Fourth : Named(403)
    object Fifth : Named(404)
    object Sixth : Named(405)
    object Seventh : Named(406)
    object Eighth : Named(407)
    object Ninth : Named(408)
    object Tenth : Named(409)
    object Eleventh : Named(410)
    object Twelfth : Named(411)
    object Thirteenth : Named(412)
    object Fourteenth : Named(413)
    object Fifteenth : Named(414)
    object Sixteenth : Named(415)
    object Seventeenth : Named(416)
    object Eighteenth : Named(417)
    object Nineteenth : Named(418)
    object Twentieth : Named(419)
    object TwentyFirst : Named(420)
    object TwentySecond : Named(421)
    object TwentyThird : Named(422)
    object TwentyFourth : Named(423)
    object TwentyFifth : Named(424)
    object TwentySixth : Named(425)
    object TwentySeventh : Named(426)
    object TwentyEighth : Named(427)
    object TwentyNinth : Named(428)
    object Thirtieth : Named(429)
    object ThirtyFirst : Named(430)
    object ThirtySecond : Named(431)
    object ThirtyThird : Named(432)
    object ThirtyFourth : Named(433)
    object ThirtyFifth : Named(434)
    object ThirtySixth : Named(435)
    object ThirtySeventh : Named(436)
    object ThirtyEighth : Named(437)
    object ThirtyNinth : Named(438)
    object Fortieth : Named(439)
    object FortyFirst : Named(440)
    object FortySecond : Named(441)
    object FortyThird : Named(442)
    object FortyFourth : Named(443)
    object FortyFifth : Named(444)
    object FortySixth : Named(445)
    object FortySeventh : Named(446)
    object FortyEighth : Named(447)
    object FortyNinth : Named(448)
    object Fiftieth : Named(449)
    object FiftyFirst : Named(450)
    object FiftySecond : Named(451)
    object FiftyThird : Named(452)
    object FiftyFourth : Named(453)
    object FiftyFifth : Named(454)
    object FiftySixth : Named(455)
    object FiftySeventh : Named(456)
    object FiftyEighth : Named(457)
    object FiftyNinth : Named(458)
    object Sixtieth : Named(459)
    object SixtyFirst : Named(460)
    object SixtySecond : Named(461)
    object SixtyThird : Named(462)
    object SixtyFourth : Named(463)
    object SixtyFifth : Named(464)
    object SixtySixth : Named(465)
    object SixtySeventh : Named(466)
    object SixtyEighth : Named(467)
    object SixtyNinth : Named(468)
    object Seventieth : Named(469)
    object SeventyFirst : Named(470)
    object SeventySecond : Named(471)
    object SeventyThird : Named(472)
    object SeventyFourth : Named(473)
    object SeventyFifth : Named(474)
    object SeventySixth : Named(475)
    object SeventySeventh : Named(476)
    object SeventyEighth : Named(477)
    object SeventyNinth : Named(478)
    object Eightieth : Named(479)
    /**
     * Last path slot, 480, reached as 399 + 81.
     */
    object EightyFirst : Named(480)

    // The names the callers read stateName() under.
    fun key(): String = stateName()
    /**
     * Every alias, function or property, calls stateName again. Nothing is cached, so each read
     * repeats the table lookup, the decrypt and the UTF-8 decode, and returns a newly built
     * String.
     */
    val key: String get() = stateName()
    fun value(): String = stateName()
    val value: String get() = stateName()
    /**
     * A function and a property may share the name name, because a call with parentheses picks the
     * function and a plain read picks the getter.
     */
    fun name(): String = stateName()
    val name: String get() = stateName()
    fun id(): String = stateName()
    val id: String get() = stateName()
    val text: String get() = stateName()
    fun getNames(): String = stateName()
    fun readKey(): String = stateName()
    fun getSuffix(): String = stateName()
    fun createJoinModuleHeader(): String = stateName()
    fun getInstance(): String = stateName()
    fun keyValuePattern(): String = stateName()
    /**
     * It lacks the operator modifier, so destructuring declarations don't use it. It is an
     * ordinary call like the other aliases.
     */
    fun component5(): String = stateName()

    // Decodes the stored entry at this state's index into a UTF-8 string.
    fun stateName(): String {
        // The steps run in order. stateIndex picks the slot and encodedEntries() supplies the
        // table, which the slot indexes. cipher(), built once on first use, decrypts that entry.
        // decodeToString then turns the bytes into a String, replacing malformed UTF-8 with U+FFFD
        // instead of throwing.
        return TickHolder.cipher().decrypt(
            StringTable.encodedEntries()[stateIndex()]
        ).decodeToString()
    }

    /**
     * Because the companion is named TickHolder, its members can be reached as
     * ProcessState.cipher(), ProcessState.TickHolder.cipher() or through instance. Its fields
     * exist once, not per key, so every key and caller shares the same cipher, counter and tick.
     */
    companion object TickHolder {
        /**
         * Counts uptimeTick calls. It is public and mutable, so any caller that writes it changes
         * when the next clock read happens. Being an Int, it wraps to a negative value after
         * Int.MAX_VALUE increments.
         */
        var callCounter = 0
        /**
         * Cached result of the last clock read, truncated to Int. It stays 0 only until the first
         * uptimeTick call, which always refreshes it.
         */
        var lastTick = 0

        /**
         * lazy's default mode is synchronized, so only one StringCipher is built even if several
         * threads reach it first at the same time. It is created on the first stateName call, not
         * when the class loads.
         */
        private val instanceLazy = lazy { StringCipher() }

        /**
         * Reading instanceLazy.value is what triggers construction. Later reads return the stored
         * instance without building another.
         */
        private fun loadCipher() = instanceLazy.value

        /**
         * The public entry that stateName uses. It returns the same instance as loadCipher.
         */
        fun cipher() = loadCipher()

        // The callers reach the companion as ProcessState.instance.
        val instance: TickHolder get() = this

        // Reads the uptime clock only on every 8775557th call and returns the cached value otherwise.
        fun uptimeTick(): Int {
            // The post-increment tests the old value, so the first call, with counter 0, reads the
            // clock. Later reads happen each time the old value is a multiple of 8775557. So call
            // 1 refreshes, calls 2 to 8775557 return the cache, and call 8775558 refreshes again.
            if (callCounter++ % 8775557 == 0) {
                // uptimeMillis is a Long of milliseconds since boot, excluding deep sleep. toInt
                // keeps only the low 32 bits, so after 2^31 ms (about 24.8 days of uptime) the
                // tick turns negative.
                lastTick = SystemClock.uptimeMillis().toInt()
            }
            // Between refreshes every call returns the same value, so callers get a coarse,
            // step-wise time rather than the current one.
            return lastTick
        }
    }
}
