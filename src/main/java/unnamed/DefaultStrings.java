package unnamed;

/**
 * English string table.
 */
public final class DefaultStrings extends Strings {
	/**
	 * The constructor only assigns values; the fields belong to Strings, so any code holding a
	 * Strings reference sees these values through this instance.
	 */
	public DefaultStrings() {
		pleaseWait = "Please wait";
		menu = "Menu";
		close = "Close";
		ok = "OK";
		update = "Update";
		autoFindBoard = "Auto find board";
		boardGames = new String[] { "Diamond", "B\u1ea7u cua", "Gomoku", "CN chess" };
		cardGames = new String[] { "Tien Len", "Phom", "Gomoku", "CN chess" };
		ready = "Ready";
		notReady = "Not ready";
		start = "Start";
		yes = "Yes";
		no = "No";
		message = "Message";
		// The leading space is part of the stored value and goes with it into any concatenation or
		// width measurement.
		changeBet = " Change bet";
		setPlayerCount = "Set number of players";
		setPassword = "Set password";
		exitBoard = "Exit board";
		kick = "Kick";
		continueAction = "Continue";
		exit = "Exit";
		addFriend = "Add friend";
		// confirm and ok hold equal text but are separate fields, so editing one leaves the other
		// unchanged.
		confirm = "OK";
		fire = "Fire";
		skip = "Skip";
		coin = "Coin";
		gold = "Gold";
		draw = "Draw";
		// Index i reads as i + 2 players: index 0 gives "2 players" and index 2 gives "4 players".
		playerCounts = new String[] { "2 players", "3 players", "4 players" };
		setCardOk = "Set card ok";
		bet = "Bet";
		kickedMessage = "You are kicked.";
		setPasswordSuccess = "Set password success.";
		enemyExitWin = "Enemy exit. You win";
		forceFinish = "Force Finish";
		sendMessage = "Send Message";
		connecting = "Connecting";
		loggingIn = "Logging in";
		select = "Select";
		confirmExit = "Do you want to exit?";
		confirmSkip = "Do you want to skip?";
		mustFireThreeSpades = "You must fire three spades first.";
		notSameOrSmaller = "Not same or smaller on table.";
		currency = "$";
		firstTurn = "First turn.";
		// The trailing spaces on room and goad keep them apart from whatever name or number is
		// appended after them.
		room = "Room ";
		goad = "Goad ";
		youFireFirst = "You fire the first.";
		enemyFireFirst = "Enemy fire the first.";
		// Four entries by position; unlike the other three, the third has no trailing colon and
		// space.
		levelNames = new String[] { "Main level: ", "Farm level: ", "Level", "Fish level: " };
		sixPointNoWin = "Six point no win";
		block2WayNoWin = "Block 2 way no win";
		passwordLabel = "Password:";
		connectFailed = "Connecting fail. Check connection, choose another city or upadate city list";
		cannotMove = "Can not move";
		checkmate = "Checkmate";
		buy = "Buy";
		friend = "Friend";
		options = "Options";
		eat = "Eat";
		get = "Get";
		downPhom = "Down Phom";
		onlyOneCard = "You only fire one card.";
		noCardSelected = "You not select card.";
		breakPhomWarning = "If fire this card, you will break Phom";
		waitTurn = "Wait you turn.";
		wrongPhom = "Wrong Phom.";
		tooManyCards = "You select too many cards.";
		notPhom = "Not Phom.";
		viewInfo = "View information";
		goToBoard = "Go to board..";
		
		moneyLabel = "Money: ";
		loginPasswordLabel = "Password:";
		join = "join";
		// These resource paths start with "/", which Class.getResourceAsStream resolves from the
		// classpath root rather than relative to this package.
		fontPath = "/font.av";
		bgPath = "/bg.av";
		farmPath = "/farm.av";
		effectPath = "/effect.av";
		ongamePath = "/ongame.av";
		mainPath = "/main.av";
		dialLuckyPath = "/dialLucky.av";
		numberLabel = "Number: ";
		priceLabel = "Price: ";
		nameLabel = "Name: ";
		pant = "Pant ";
		cloth = "Cloth ";
		hair = "Hair ";
		confirmBuy = "Do you want to buy?";
		// Four pose names, stored by position in a single array.
		poses = new String[] { "Jump", "Lie", "Sit", "Kneel" };
		chooseMoneyKind = "Choose kind of money you want to buy?";
		// Holds the scheme and separator, so only a host and path need to be appended to form a
		// web address.
		httpPrefix = "http://";
		usernamePlaceholder = "@username";
		mainAccount = "Main Account: ";
		farmAccount = "Farm Account: ";
		income = "Income: ";
		getFarmData = "Get farm data...";
		getData = "Get data..";
		warehouse = "Warehouse";
		// Three room tiers, ordered from lowest to highest.
		roomTypes = new String[] { "Primary rooms", "Intermediate rooms", "High defense rooms." };
		won = "Won";
		disconnect = "Disconnect";
		win = "Win";
		lose = "Lose";
		drawResult = "Draw";
		giveUp = "Give up";
		bittenByDog = "You are bitten by dog";
		enemyNotReady = "Enemy not ready";
		exitLabel = "Exit";
		// Five rows of three: two choice labels, then the setting's caption in the last slot. For
		// example, row 3 offers GPRS or Wifi under Connect.
		settingsOptions = new String[][] {
				{ "Show", "Hide", "Name" },
				{ "Show", "Hide", "Directions" },
				{ "", "", "Sound" },
				{ "GPRS", "Wifi", "Connect" },
				{ "Ti\u1ebfng vi\u1ec7t", "English", "Language" }
		};
		doneLabel = "Done";
		areaFull = "Area is full.";
		area = "Area ";
		cardMissing = "Your card is missing.";
		upTwoCards = "Up tow cards.";
		chat = "Chat";
		clear = "Clear";
		// Eight area names; inserting one shifts the index of every later name.
		areaNames = new String[] { "Houses", "Ecological", "Airport", "Center Zone", "Green Park", "VIP Zone", "Suburb", "Farm" };
		joining = "Joining ";
		storeEmpty = "Store empty.";
		watering = "Watering";
		landing = "Landing";
		// emptyPrefix ends with a space, so text appended to it does not run together with it.
		emptyPrefix = "Empty ";
		sell = "Sell";
		dontBeGreedy = "Don't be greedy.";
		plantsHereBreak = "Plants here, do you want to break ?";
		diarrhea = "Diarrhea";
		flu = "Flu";
		hungry = "Hungry";
		tired = "Tired";
		milk = "Milk";
		chickenEgg = "Chicken egg";
		cannotEnterFarm = "Can not enter farm.";
		confirmBuyProducts = "Do you want to buy products ?";
		hours = "Hours";
		seeds = "Seeds";
		item = "Item";
		cannotEnterOtherFarm = "Can not enter other's farm.";
		seedStore = "Seed store";
		arrestedWhileHound = "You have arrested while hound.";
		foodEmpty = "Food empty.";
		String[] feedPrompts = { "Do you want to feed cow ?", "Do you want to feed pig ?", "Do you want to feed dog ?" };
		productSellMoney = "Product sell money: ";
		myself = "Myself";
		next = "Next";
		login = "Login";
		remember = "Remember";
		register = "Register";
		forgotPassword = "Forgot password";
		accountName = "Account name";
		faqs = "FAQs";
		gameUpdate = "Game update";
		support = "Support";
		clearCache = " Clear cache";
		already = "Already";
		phoneRecoveryHint = "You have to use your registered phone number to get the password.";
		usingRegisteredPhone = "Are you using the registered phone number?";
		remove = "Remove";
		disagree = "Disagree";
		viewRules = "View Rules";
		mustAcceptTerms = "You must accept terms and agreements before going on.";
		accountColon = "Account:";
		password = "Password";
		selectCity = "Select City";
		rememberPassword = "Remember password";
		messages = "Messages";
		sendGift = "Send gift";
		beat = "Beat";
		kiss = "Kiss";
		viewInfo2 = "View info";
		privateMessage = "Private message";
		actionLabel = "Aciton";
		feelings = "Feelings";
		trade = "Trade";
		givingFlowersTo = "Giving flowers to ";
		withLabel = "With ";
		refused = "Refused";
		// Slot 0 is the "Level: " caption, and the five level names sit at indices 1 to 5.
		friendshipLevels = new String[] { "Level: ", "Friendly", "Harassed", "Stylish", "Happy", "Healthy" };
		index = "Index";
		buyItem = "Buy item";
		detail = "Detail";
		have = "Have: ";
		moneyOptions = new String[] { "Recharge", "Transfer money", "Myself" };
		// Index 0 moves money from the main account to the farm account, and index 1 moves it the
		// other way.
		transferOptions = new String[] { "Main Acc to Farm Acc", "Farm Acc to Main Acc" };
		recharge = "RECHARGE";
		messageTab = "Messages";
		closeTab = "Close Tab";
		beginChatWith = "Begin chat with  ";
		doneButton = "Done";
		createCharacter = "Create character";
		// Index 0 is male and index 1 is female.
		genders = new String[] { "Male", "Female" };
		face = "Face ";
		createCharacterFailed = "Creating character failed.";
		moneyLevelUnchanged = "Money and level not change";
		levelColon = "Level:";
		cancel = "Cancel";
		select = "Select";
		canHarvest = "Can harvest now";
		robbed = "Robbed";
		container = "Container";
		confirmDeleteItem = "Do you want to delete this item ?";
		move = "Move";
		durability = "Durability: ";
		messageSent = "Message sent.";
		cannotSendMessage = "Can not send message.";
		confirmQuit = "You will lose if you quit. Do you want to quit ?";
		// Three listen levels ordered minimum, medium, maximum; the cardTypes array that follows
		// lists seven combination names.
		listenLevels = new String[] { "Listen minimum", "Listen medium", "Listen maximum" };
		cardTypes = new String[] { "Single", "Straight", "Pair", "Triple", "3-pair sequence", "4-pair sequence", "Four-of-a-kind" };
		String[] bombTypes = { "Bomb 2-black", "Bomb 2-red", "Bomb a pair of 2-black", "Bomb a pair of 2-red",
				"Bomb a pair of 1-red and 1-black", "Bomb 3-pair sequence", "Bomb four-of-a-kind", "Bomb 4-pair sequence" };
		informations = "Informations";
		changePassword = "Change password";
		finish = "Finish";
		// Indices 0 to 2 prompt for the current, new and repeated password; indices 3 and 4 are
		// the mismatch and same-as-old messages.
		passwordPrompts = new String[] {
				"Please enter your current password.",
				"Please enter new password.",
				"Please enter new password again.",
				"Two new password must be the same.",
				"New password must be different from the old password."
		};
		
		toss = "Toss";
		bitten = "Bitten";
		missed = "Missed";
		fishBittenCount = "Number of fish bitten: ";
		achievement = "Achievement";
		// Four entries: a missing name, two missing-password messages, and the mismatch text that
		// also appears in passwordPrompts[3].
		passwordErrors = new String[] {
				"You did not enter a name", "You did not enter a password", "You did not enter the password.", "Two new password must be the same."
		};
		reEnter = "Re-enter";
		flowerTypes = new String[] { "Fall flower", "Fly heart" };
		
		inviteFriends = " Invite friends";
		sendToFriends = "Send to friends";
		phoneNumber = "Phone number";
		chooseNumberHint = "You can choose number from menu / list";
		
		otherGames = "Other games";
		confirmUpgradeCoffer = "Do you want to upgrade the coffer ?";
		confirmJoinGame = "Do you want to leave game to join this?";
		serialErrors = new String[] { "You did not enter serial number.", "You did not enter card number." };
		
		day = "Day";
		thief = "Thief";
		food = "Food";
		luckyDraw = "Lucky Draw";
		confirmDial = "Do you want to dial this item ?";
		forever = "Forever";
		confirmBuyWithPrice = "Do you want to buy this item with price";
		set = "Set";
		decorateHouse = "Decorate house";
		buyFurniture = "Buy Furniture";
		floorWallpaper = "Floor, wallpaper";
		moveSell = "Move, sell";
		noItemsHere = "No items here";
		moveItem = "Move";
		rotate = "Rotate";
		confirmSellItem = "Do you want to sell this item?";
		cannotPutHere = "You can not put it here.";
		haveItemHere = "Have a item here";
		mustBeNearWall = "This item have to put near by the wall.";
		notFriendArea = "You do not have friend o this area.";
		goHome = "Go home";
		visitFriendHouse = "Visit your friend house";
		forLabel = "For";
		donation = "Donation";
		// Each resolution name begins with "/", so it reads as a path segment.
		resolutions = new String[] { "/normal", "/medium", "/hd" };
		empty = "";
		// Four item prompts by position; slots 0 and 3 hold the same text.
		itemActions = new String[] { "Send to inventory?", "Use?", "Add to basket?", "Send to inventory?" };
		upgradeStore = "Upgrade store";
		cityUnavailable = "The city is not available,Please, login different city or login later.";
		chay = "Chay";
		u = "U";
		denU = "Den U";
		invitedBy = "You were invited by ";
		confirmWant = "Do you want ?";
		basket = "Basket";
		
		connectionFailed = "Connection failed. Please, check GPRS/3G/Wifi again.";
		// Each field label is split into two words, for example {"New", "Password"}.
		passwordFields = new String[][] {
				{ "Current", "Password" }, { "New", "Password" }, { "Confirm", "Password" }
		};
		kickedOut = "You were kicked out.";
		roomList = "ROOM LIST";
		roomName = "Room name";
		emptyLabel = "Empty";
		chooseLanguage = "Ch\u1ecdn ng\u00f4n ng\u1eef";
		restartForLanguage = "Please restart the game to select language.";
		dial = "Dial";
		serialFields = new String[][] {
				{ "Serial", "number" }, { "Card", "number" }
		};
		mainMenuNames = new String[] { "Ti\u1ebfn L\u00ean", "Ph\u1ecfm", "Caro", "C\u1edd T\u01b0\u1edbng", "Recharge" };
		referralCodePrompt = "Please enter referral code.";
	}
}
