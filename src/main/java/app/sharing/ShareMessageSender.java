/*
 * Builds a localized share message and hands it to a ShareLauncher. share first posts an event on
 * the bus. It then picks one of three templates by promotion and score, and one "play now" suffix,
 * both by the locale's bare language code. It fills in the score, a platform link from ShareLinks,
 * the app name and the promotion level, and launches the result. If building or launching throws,
 * onComplete is run directly so the caller still finishes. The instance holds only final
 * collaborators supplied at construction, and share keeps no state between calls.
 */
package app.sharing;

import com.badlogic.gdx.utils.Base64Coder;

import logging.Logger;
import logging.LoggerFactory;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.CodedGameEvent;
import platform.Platform;
import data.DataSource;
import promotion.Promotion;

import java.util.Locale;

public class ShareMessageSender implements Sharer {

    public final EventBus<GameEvent> eventBus;
    public final ShareLauncher launcher;
    /**
     * Only getLanguage is consulted, so for example fr_CA and fr_FR both select the French texts.
     */
    public final Locale locale;
    public final DataSource dataSource;
    /**
     * Selects which store link ShareLinks builds for the message.
     */
    public final Platform platform;
    public final ShareLinks shareLinks;
    public final Logger logger;
    /** The app's name, which replaces "%appName" in the message text. */
    public final AppName appName;

    public ShareMessageSender(LoggerFactory loggerFactory,
                              EventBus<GameEvent> bus,
                              ShareLauncher launcher,
                              AppName appName,
                              Locale locale,
                              DataSource dataSource,
                              Platform platform,
                              ShareLinks shareLinks) {
        this.logger = loggerFactory.getLogger(ShareMessageSender.class);
        this.eventBus = bus;
        this.launcher = launcher;
        this.locale = locale;
        this.dataSource = dataSource;
        this.platform = platform;
        this.shareLinks = shareLinks;
        this.appName = appName;
    }

    @Override
    public void share(long score, Promotion promotion, Promotion justEarned, Runnable onComplete) {
        // Posted before any text is built, so the event fires even when a later step throws.
        eventBus.post(new CodedGameEvent(0));
        String template;
        // A promotion takes precedence over score, so a non-null promotion picks the promotion
        // text even if score is positive.
        if (promotion != null) {
            // I have been promoted to %promotionLevel of %appName
            switch (locale.getLanguage()) {
                // This table has no hu, sk or cs entries, so those languages get the English
                // promotion text, although the other two tables translate them.
                case "zh":
                    template = "我已晋升为%appName %promotionLevel。";
                    break;
                case "ko":
                    template = "%appName %promotionLevel 로 레벨업 했습니다.";
                    break;
                case "ru":
                    template = "Я получил звание %promotionLevel по %appName.";
                    break;
                case "fr":
                    template = "J'ai été promu %promotionLevel en %appName.";
                    break;
                case "es":
                    template = "He sido ascendido a %promotionLevel en %appName.";
                    break;
                case "it":
                    template = "Sono stato promosso a %promotionLevel di %appName.";
                    break;
                case "de":
                    template = "Ich wurde zum %appName %promotionLevel befördert.";
                    break;
                case "pt":
                    template = "Fui promovido a %promotionLevel em %appName";
                    break;
                case "in":
                    template = "Saya telah dipromosikan menjadi %promotionLevel %appName.";
                    break;
                case "ja":
                    template = "私は%appNameの %promotionLevel に昇格しました。";
                    break;
                case "tr":
                    template = "%appName %promotionLevel terfi ettim.";
                    break;
                case "nl":
                    template = "Ik ben gepromoveerd tot %appName %promotionLevel.";
                    break;
                case "th":
                    template = "ฉันได้รับการเลื่อนขั้นเป็น %promotionLevel %appName";
                    break;
                case "vi":
                    template = "Tôi mới được thăng cấp %promotionLevel trong trò chơi %appName !";
                    break;
                // Any language code not listed above falls back to the English text.
                default:
                    template = "I have been promoted to %promotionLevel of %appName !";
                    break;
            }
        } else if (score > 0) {
            // I have just won a game of %appName for %scoreBonus bonus points!
            switch (locale.getLanguage()) {
                // Reached only with a null promotion and a score above zero. These texts carry
                // %scoreBonus, which later becomes the raw score digits; for example, 120 gives
                // "120 bonus points".
                case "zh":
                    template = "我刚刚赢得了一场%appName游戏，获得%scoreBonus点奖励积分！";
                    break;
                case "ko":
                    template = "방금 %appName 에서 %scoreBonus 보너스 포인트를 획득했습니다!";
                    break;
                case "ru":
                    template = "Я только что выиграл партию в %appName на %scoreBonus бонусных очков!";
                    break;
                case "fr":
                    template = "Je viens de gagner une partie d'%appName pour %scoreBonus points de bonus!";
                    break;
                case "hu":
                    template = "Most nyertem meg a %appName játékot %scoreBonus bónuszpontért!";
                    break;
                case "es":
                    template = "¡Acabo de ganar una partida de %appName por %scoreBonus puntos extra!";
                    break;
                case "sk":
                    template = "Práve som vyhral %appName hru za %scoreBonus bonusových bodov!";
                    break;
                case "it":
                    template = "Ho appena vinto una partita a %appName per %scoreBonus punti bonus!";
                    break;
                case "cs":
                    template = "Právě jsem vyhrál %appName hru za %scoreBonus bonusových bodů!";
                    break;
                case "ja":
                    template = "私は%appNameのゲームで%scoreBonusボーナスポイントを獲得しました！";
                    break;
                case "tr":
                    template = "Az önce %scoreBonus bonus puanı kazandıran %appName oyununu kazandım!";
                    break;
                case "nl":
                    template = "Ik heb zojuist een %appName gewonnen voor %scoreBonus bonuspunten!";
                    break;
                case "th":
                    template = "ฉฉันเพิ่งชนะเกม%appNameถึง %scoreBonus คะแนนโบนัส!";
                    break;
                case "vi":
                    template = "Tôi mới chơi thắng một ván %appName được %scoreBonus điểm!";
                    break;
                case "de":
                    template = "Ich habe gerade eine Partie %appName für %scoreBonus Bonuspunkte gewonnen!";
                    break;
                case "in":
                    template = "Saya baru saja memenangkan permainan %appName untuk %scoreBonus poin bonus!";
                    break;
                case "pt":
                    template = "Acabei de ganhar um jogo de %appName por %scoreBonus pontos de bônus!";
                    break;
                default:
                    template = "I have just won a game of %appName for %scoreBonus bonus points!";
                    break;
            }
        } else {
            // Hey, I'm playing this awesome %appName game!
            switch (locale.getLanguage()) {
                // Reached with no promotion and a score of zero or less. These texts have no
                // %scoreBonus, so the score replacement below leaves them unchanged.
                case "zh":
                    template = "我正在玩这个很棒的%appName游戏。";
                    break;
                case "ko":
                    template = "안녕하세요! 이번에 새로 찾은 재미있는 %appName를 하고 있습니다.";
                    break;
                case "ru":
                    template = "Я играю в эту классную %appName игру.";
                    break;
                case "fr":
                    template = "Je joue à ce jeu d'%appName génial.";
                    break;
                case "hu":
                    template = "Hé, ezt a fantasztikus %appName játszom!";
                    break;
                case "es":
                    template = "Estoy jugando este increíble juego de %appName.";
                    break;
                case "sk":
                    template = "Hej, hrám túto úžasnú %appName hru!";
                    break;
                case "it":
                    template = "Sto giocando a questo fantastico gioco di %appName.";
                    break;
                case "cs":
                    template = "Hej, hraju tuto úžasnou %appName hru!";
                    break;
                case "ja":
                    template = "この素晴らしい%appNameゲームをプレイしています。";
                    break;
                case "tr":
                    template = "Bu harika %appName oyununu oynuyorum.";
                    break;
                case "nl":
                    template = "Ik speel dit geweldige %appName.";
                    break;
                case "th":
                    template = "ฉันกำลังเล่นเกม%appNameที่ยอดเยี่ยมนี้";
                    break;
                case "vi":
                    template = "Tôi đang chơi trò %appName này thú vị lắm!";
                    break;
                case "de":
                    template = "Ich spiele dieses fantastische %appName.";
                    break;
                case "in":
                    template = "Saya memainkan game %appName yang luar biasa ini.";
                    break;
                case "pt":
                    template = "Eu estou jogando este incrível jogo de %appName.";
                    break;
                default:
                    template = "Hey, I'm playing this awesome %appName game!";
                    break;
            }
        }
        // A space always separates template and suffix. Some suffixes add their own spaces: the
        // Korean one starts with a space, giving two spaces there, and several, such as French,
        // end with a trailing space.
        StringBuilder builder = new StringBuilder(template).append(" ");
        // The suffix is chosen by language alone, whichever template branch was taken. Every case
        // here contains %appLink, so the link replacement always has a target.
        switch (locale.getLanguage()) {
            case "zh":
                builder.append("现在访问 %appLink");
                break;
            case "ko":
                builder.append(" %appLink 에서 지금 한번 해보세요.");
                break;
            case "ru":
                builder.append("Играть сейчас на %appLink ");
                break;
            case "fr":
                builder.append("Jouez maintenant sur %appLink ");
                break;
            case "es":
                builder.append("Juega ahora en %appLink ");
                break;
            case "it":
                builder.append("Gioca ora su %appLink ");
                break;
            case "de":
                builder.append("Spielen Sie jetzt bei %appLink ");
                break;
            case "pt":
                builder.append("Jogue agora em %appLink ");
                break;
            case "hu":
                builder.append("Játsszon most a %appLink webhelyen");
                break;
            case "sk":
                builder.append("Zahrajte si teraz na %appLink");
                break;
            case "cs":
                builder.append("Zahrajte si nyní na %appLink");
                break;
            case "ja":
                builder.append("今すぐ %appLink でプレイしてください。");
                break;
            case "tr":
                builder.append("%appLink adresinde şimdi oynayın.");
                break;
            case "nl":
                builder.append("Speel nu op %appLink ");
                break;
            case "th":
                builder.append("เล่นตอนนี้ที่ %appLink");
                break;
            case "vi":
                builder.append("Chơi ngay tại %appLink");
                break;
            case "in":
                builder.append("Main sekarang di %appLink ");
                break;
            default:
                builder.append("Play now at %appLink");
                break;
        }
        // This runs outside the try below, so an exception from saveState or the Base64 encoding
        // escapes share without onComplete being called.
        String encodedBase64 = new String(Base64Coder.encode(dataSource.saveState()));
        logger.debug("Building dynamic link with param %s", encodedBase64);
        try {
            // The campaign is always appSharing, so on Google platforms the link carries
            // utm_source%3DappSharing.
            String link = shareLinks.buildLink(platform, "appSharing");
            // Tokens are replaced as exact text. For example, with promotion null, score 120 and
            // language fr, the result reads "…pour 120 points de bonus! Jouez maintenant sur
            // <link> ", with the app name filled in.
            String message = builder.toString()
                    .replace("%scoreBonus", String.valueOf(score))
                    .replace("%appLink", link)
                    .replace("%appName", appName.name);
            // Only promotion texts contain %promotionLevel, and skipping this when promotion is
            // null also avoids reading a name from null.
            if (promotion != null) {
                message = message
                        .replace("%promotionLevel", promotion.name);
            }
            // The url argument is an empty string, so the link travels only inside the message
            // text. onComplete is handed to the launcher on this path rather than run here.
            launcher.launch(message, "", score, promotion, justEarned, onComplete);
        } catch (Throwable t) {
            t.getMessage();
            // Any Throwable from link building, text replacement or launch lands here. onComplete
            // then runs directly when non-null, and a Throwable it throws is swallowed, so share
            // returns normally.
            if (onComplete != null) {
                try {
                    onComplete.run();
                } catch (Throwable t2) {
                    t2.getMessage();
                }
            }
        }
    }

    /**
     * Holder type for the injected app name.
     */
    public static final class AppName {
        public final String name;

        public AppName(String appName) {
            this.name = appName;
        }
    }
}
