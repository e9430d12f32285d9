/*
 * Keeps every text the game shows as a public static field, shared by all classes without an
 * instance. Any class may read or overwrite one at run time, and every later read sees the change.
 * Fields declared bare start as null until something assigns them; the others carry a starting
 * value here. Texts inherits these same fields, so Texts.cancel and Strings.cancel are one
 * variable, and a write through either name shows through both.
 */
package unnamed;

/**
 * The texts shown to the player. DefaultStrings fills most of them at start; the ones it does not
 * set carry their own text here.
 */
public class Strings {
    /**
     * Each of these is null until assigned. Joining one with + gives the text null, while calling
     * a method on it, such as length(), throws NullPointerException.
     */
    public static String accountColon, accountName, achievement, actionLabel, addFriend, already,
            area, areaFull, arrestedWhileHound, autoFindBoard, basket, beat, beginChatWith, bet,
            bgPath, bitten, bittenByDog, block2WayNoWin, breakPhomWarning, buy, buyFurniture,
            buyItem, canHarvest, cancel, cannotEnterFarm, cannotEnterOtherFarm, cannotMove,
            cannotPutHere, cannotSendMessage, cardMissing, changeBet, changePassword, chat, chay,
            checkmate, chickenEgg, chooseLanguage, chooseMoneyKind, chooseNumberHint,
            cityUnavailable, clear, clearCache, close, closeTab, cloth, coin, confirm, confirmBuy,
            confirmBuyProducts, confirmBuyWithPrice, confirmDeleteItem, confirmDial, confirmExit,
            confirmJoinGame, confirmQuit, confirmSellItem, confirmSkip, confirmUpgradeCoffer,
            confirmWant, connectFailed, connecting, connectionFailed, container, continueAction,
            createCharacter, createCharacterFailed, currency, day, decorateHouse, denU, detail, dial,
            dialLuckyPath, diarrhea, disagree, disconnect, donation, doneButton, doneLabel,
            dontBeGreedy, downPhom, draw, drawResult, durability, eat, effectPath, empty, emptyLabel,
            emptyPrefix, enemyExitWin, enemyFireFirst, enemyNotReady, exit, exitBoard, exitLabel,
            face, faqs, farmAccount, farmPath, feelings, finish, fire, firstTurn, fishBittenCount,
            floorWallpaper, flu, fontPath, food, foodEmpty, forLabel, forceFinish, forever,
            forgotPassword, friend, gameUpdate, get, getData, getFarmData, giveUp, givingFlowersTo,
            goHome, goToBoard, goad, gold, hair, have, haveItemHere, hours, httpPrefix, hungry,
            income, index, informations, inviteFriends, invitedBy, item, join, joining, kick,
            kickedMessage, kickedOut, kiss, landing, levelColon, loggingIn, login,
            loginPasswordLabel, lose, luckyDraw, mainAccount, mainPath, menu, message, messageSent,
            messageTab, messages, milk, missed, moneyLabel, moneyLevelUnchanged, move, moveItem,
            moveSell, mustAcceptTerms, mustBeNearWall, mustFireThreeSpades, myself, nameLabel, next,
            no, noCardSelected, noItemsHere, notFriendArea, notPhom, notReady, notSameOrSmaller,
            numberLabel, ok, ongamePath, onlyOneCard, options, otherGames, pant, password,
            passwordLabel, phoneNumber, phoneRecoveryHint, plantsHereBreak, pleaseWait, priceLabel,
            privateMessage, productSellMoney, reEnter, ready, recharge, referralCodePrompt, refused,
            register, remember, rememberPassword, remove, restartForLanguage, robbed, room, roomList,
            roomName, rotate, seedStore, seeds, select, selectCity, sell, sendGift, sendMessage,
            sendToFriends, set, setCardOk, setPassword, setPasswordSuccess, setPlayerCount,
            sixPointNoWin, skip, start, storeEmpty, support, thief, tired, tooManyCards, toss, trade,
            u, upTwoCards, update, upgradeStore, usernamePlaceholder, usingRegisteredPhone, viewInfo,
            viewInfo2, viewRules, visitFriendHouse, waitTurn, warehouse, watering, win, withLabel,
            won, wrongPhom, yes, youFireFirst;
    /**
     * Lists of texts, null until assigned. Code that indexes one depends on it having been filled
     * with enough entries: a null array and a too-short one both throw on access.
     */
    public static String[] areaNames, boardGames, cardGames, cardTypes, flowerTypes,
            friendshipLevels, genders, itemActions, levelNames, listenLevels, mainMenuNames,
            moneyOptions, passwordErrors, passwordPrompts, playerCounts, poses, resolutions,
            roomTypes, serialErrors, transferOptions;
    /**
     * Two-level tables, null until assigned. Each row of a Java two-dimensional array is its own
     * array, so rows may differ in length and each needs its own bound.
     */
    public static String[][] passwordFields, serialFields, settingsOptions;
    /**
     * Four prompts at indexes 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static String[] actionPrompts = new String[] { "Use this item?", "Sell this item?", "Take it out of storage?", "Put it into storage?" };
    public static String alreadyPlaced = "This item is already placed.";
    public static String arrange = "Arrange";
    public static String back = "Back";
    public static String cannotPlace = "You can not put it here.";
    public static String changeFloor = "Floor, wallpaper";
    /**
     * Like itemLabel and labelPrefix, this ends in ": " so that a value joined after it reads as
     * label then value, as in "Condition: " followed by the value.
     */
    public static String conditionLabel = "Condition: ";
    public static String confirmRemove = "Remove this item?";
    public static String confirmReset = "Reset your house?";
    public static String decorate = "Decorate";
    public static String edit = "Put";
    public static String eventTitle = "Event";
    public static String guiPack = "/main.av";
    public static String hintTitle = "Hint: ";
    /**
     * Four fixed entries at indexes 0 to 3, each a plain phrase with no trailing space or
     * punctuation.
     */
    public static String[] hints = new String[] { "Needs water", "Weeds", "Bugs", "Weak" };
    public static String inventory = "Inventory";
    public static String invite = "Invite";
    public static String[] itemInfoLabels = new String[] { "Name", "Type", "Info" };
    public static String itemLabel = "Item: ";
    public static String labelPrefix = "Status: ";
    public static String more = "More";
    public static String myHome = "My home";
    public static String needsWall = "This item must be placed by a wall.";
    public static String noItemHere = "No item here.";
    public static String nobodyHere = "Nobody is here.";
    public static String opponentTurn = "Opponent's turn";
    public static String place = "Place";
    public static String playerName = "Player name";
    public static String serverNotice = "Message from the server";
    /**
     * Three rows of exactly two words each, unlike the bare tables above, whose row lengths are
     * set wherever they are assigned.
     */
    public static String[][] settingsInfo = new String[][] { { "Show", "names" }, { "Show", "chat" }, { "Show", "visitors" } };
    public static String settingsTitle = "Preferences";
    /**
     * Six labels. Only the first ends in ": " for a value to follow; the other five end without a
     * separator.
     */
    public static String[] statLabels = new String[] { "Breed: ", "Health", "Strength", "Growth", "Yield", "Mood" };
    public static String storage = "Storage";
    public static String suffix = ".";
    /**
     * The dash and trailing space leave a gap before whatever text is appended.
     */
    public static String textPrefix = "- ";
    public static String turn = "Turn";
    public static String visit = "Visit";
    public static String visitors = "Visitors";
    public static String yourTurn = "Your turn";
}
